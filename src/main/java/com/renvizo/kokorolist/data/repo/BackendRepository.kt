/*
 * Binds each backend call to the current Firebase user by filling in the uid, so callers pass only
 * entry ids and request bodies.
 */
package com.renvizo.kokorolist.data.repo

import com.google.firebase.auth.FirebaseAuth
import com.renvizo.kokorolist.data.model.be.AddToWatchlistRequest
import com.renvizo.kokorolist.data.model.be.UpdateWatchlistRequest
import com.renvizo.kokorolist.data.remote.BackendApi
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

/**
 * Backend calls for the signed-in user; the uid is read at each call.
 */
class BackendRepository @Inject constructor(
    private val api: BackendApi,
    private val auth: FirebaseAuth
) {
    /**
     * Re-read on every access, so a sign-out or account switch takes effect at the next call; with
     * nobody signed in it throws before any request is sent.
     */
    private val uid: String get() = auth.currentUser?.uid ?: throw IllegalStateException("Not signed in")

    /**
     * Each call below reads uid first, so using one while signed out fails with
     * IllegalStateException instead of an HTTP error.
     */
    suspend fun addToWatchlist(request: AddToWatchlistRequest) = api.addToWatchlist(uid, request)

    suspend fun getWatchlist() = api.getWatchlist(uid)

    suspend fun getWatchlistItem(watchlistId: Int) = api.getWatchlistItem(uid, watchlistId)

    suspend fun updateWatchlistItem(watchlistId: Int, request: UpdateWatchlistRequest) =
        api.updateWatchlistItem(uid, watchlistId, request)

    suspend fun removeWatchlistItem(watchlistId: Int) = api.removeWatchlistItem(uid, watchlistId)

    suspend fun getStats() = api.getStats(uid)

    /** Drops the user's data on the backend, then the account itself. */
    suspend fun deleteUser(uid: String) = api.deleteUser(uid).also { auth.currentUser?.delete()?.await() }
}
