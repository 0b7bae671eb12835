/*
 * Retrofit interface for the app's backend, built on AppModule's backendUrl. Every path starts
 * with users/{uid}, and every answer comes in the CustomResponse envelope, whose data may be null.
 */
package com.renvizo.kokorolist.data.remote

import com.renvizo.kokorolist.data.model.be.AddToWatchlistRequest
import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetStatsResponse
import com.renvizo.kokorolist.data.model.be.GetWatchlistItemResponse
import com.renvizo.kokorolist.data.model.be.GetWatchlistResponse
import com.renvizo.kokorolist.data.model.be.UpdateWatchlistRequest
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The app's own backend: each user's watchlist, keyed by the signed-in user's uid.
 */
interface BackendApi {
    /**
     * Posts the new entry and gets the stored entry back.
     */
    @POST("users/{uid}/watchlist")
    suspend fun addToWatchlist(
        @Path("uid") uid: String,
        @Body request: AddToWatchlistRequest
    ): CustomResponse<GetWatchlistItemResponse>

    /**
     * One call returns both home rows.
     */
    @GET("users/{uid}/watchlist")
    suspend fun getWatchlist(@Path("uid") uid: String): CustomResponse<GetWatchlistResponse>

    /**
     * Reads one entry by its watchlistId, the id that WatchlistItem carries.
     */
    @GET("users/{uid}/watchlist/{watchlistId}")
    suspend fun getWatchlistItem(
        @Path("uid") uid: String,
        @Path("watchlistId") watchlistId: Int
    ): CustomResponse<GetWatchlistItemResponse>

    /**
     * Sends the flags and rating in the body and gets the updated entry back.
     */
    @PUT("users/{uid}/watchlist/{watchlistId}")
    suspend fun updateWatchlistItem(
        @Path("uid") uid: String,
        @Path("watchlistId") watchlistId: Int,
        @Body request: UpdateWatchlistRequest
    ): CustomResponse<GetWatchlistItemResponse>

    /**
     * The payload is left as Any, so it is not mapped to a model.
     */
    @DELETE("users/{uid}/watchlist/{watchlistId}")
    suspend fun removeWatchlistItem(
        @Path("uid") uid: String,
        @Path("watchlistId") watchlistId: Int
    ): CustomResponse<Any>

    @GET("users/{uid}/stats")
    suspend fun getStats(@Path("uid") uid: String): CustomResponse<GetStatsResponse>

    /**
     * Removes the whole user on the backend; BackendRepository.deleteUser follows it with the
     * account deletion.
     */
    @DELETE("users/{uid}")
    suspend fun deleteUser(@Path("uid") uid: String): CustomResponse<Any>
}
