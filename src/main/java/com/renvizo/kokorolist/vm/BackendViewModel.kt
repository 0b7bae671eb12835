/*
 * Exposes one read-only StateFlow per backend request, each starting Idle, and one method per
 * request that runs the matching repository call through load. Every write in this class goes
 * through load, which sets Loading before launching, so a screen that starts a request from its
 * Idle branch does not repeat it on recomposition. Each flow keeps its last value until its method
 * is called again.
 */
package com.renvizo.kokorolist.vm

import androidx.lifecycle.ViewModel
import com.renvizo.kokorolist.data.model.be.AddToWatchlistRequest
import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetStatsResponse
import com.renvizo.kokorolist.data.model.be.GetWatchlistItemResponse
import com.renvizo.kokorolist.data.model.be.GetWatchlistResponse
import com.renvizo.kokorolist.data.model.be.UpdateWatchlistRequest
import com.renvizo.kokorolist.data.repo.BackendRepository
import com.renvizo.kokorolist.data.utils.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

/**
 * One state and one call per backend request, each in the Idle/Loading/Success/Error form.
 */
class BackendViewModel @Inject constructor(private val repository: BackendRepository) : ViewModel() {
    private val _getWatchlistItemsState =
        MutableStateFlow<UiState<CustomResponse<GetWatchlistResponse>>>(UiState.Idle)
    val getWatchlistItemsState: StateFlow<UiState<CustomResponse<GetWatchlistResponse>>> = _getWatchlistItemsState

    /**
     * Add, fetch and update share a response type but not a flow, so the result of one never
     * appears in another's state.
     */
    private val _addToWatchlistState =
        MutableStateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>>(UiState.Idle)
    val addToWatchlistState: StateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>> = _addToWatchlistState

    private val _getWatchlistItemState =
        MutableStateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>>(UiState.Idle)
    val getWatchlistItemState: StateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>> = _getWatchlistItemState

    private val _updateWatchlistItemState =
        MutableStateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>>(UiState.Idle)
    val updateWatchlistItemState: StateFlow<UiState<CustomResponse<GetWatchlistItemResponse>>> = _updateWatchlistItemState

    /**
     * Remove and delete carry an untyped response body.
     */
    private val _removeWatchlistItemState = MutableStateFlow<UiState<CustomResponse<Any>>>(UiState.Idle)
    val removeWatchlistItemState: StateFlow<UiState<CustomResponse<Any>>> = _removeWatchlistItemState

    private val _getStatsState = MutableStateFlow<UiState<CustomResponse<GetStatsResponse>>>(UiState.Idle)
    val getStatsState: StateFlow<UiState<CustomResponse<GetStatsResponse>>> = _getStatsState

    private val _deleteUserState = MutableStateFlow<UiState<CustomResponse<Any>>>(UiState.Idle)
    val deleteUserState: StateFlow<UiState<CustomResponse<Any>>> = _deleteUserState

    fun getWatchlistItems() = load(_getWatchlistItemsState) { repository.getWatchlist() }

    fun addToWatchlist(request: AddToWatchlistRequest) =
        load(_addToWatchlistState) { repository.addToWatchlist(request) }

    /**
     * UpdateScreen calls this from its Idle branch with the entry id it was opened with.
     */
    fun getWatchlistItem(watchlistId: Int) =
        load(_getWatchlistItemState) { repository.getWatchlistItem(watchlistId) }

    /**
     * A Success here makes UpdateScreen navigate home.
     */
    fun updateWatchlistItem(watchlistId: Int, request: UpdateWatchlistRequest) =
        load(_updateWatchlistItemState) { repository.updateWatchlistItem(watchlistId, request) }

    fun removeWatchlistItem(watchlistId: Int) =
        load(_removeWatchlistItemState) { repository.removeWatchlistItem(watchlistId) }

    /**
     * statsScreenContent calls this while getStatsState is Idle.
     */
    fun getStats() = load(_getStatsState) { repository.getStats() }

    /**
     * The uid is passed in rather than read from the signed-in user.
     */
    fun deleteUser(uid: String) = load(_deleteUserState) { repository.deleteUser(uid) }
}
