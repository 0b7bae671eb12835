/*
 * Adds one lazy-list item per finished anime, each drawn by FinishedAnimeItemContent with its
 * index.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.lazy.LazyListScope

import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetStatsResponse
import com.renvizo.kokorolist.data.utils.UiState

internal fun LazyListScope.FinishedAnimeListContent(
	userStats: UiState<CustomResponse<GetStatsResponse>>
) {
    userStats as UiState.Success
    // An empty list adds no items; a non-success state or null data throws.
    items(userStats.data.data!!.finishedAnimeList.size) { index ->
        FinishedAnimeItemContent(index, userStats)
    }
}
