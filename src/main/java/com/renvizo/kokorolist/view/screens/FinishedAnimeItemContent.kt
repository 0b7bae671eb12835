/*
 * Renders one row of the finished-anime list from a stats state that must already be a success.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetStatsResponse
import com.renvizo.kokorolist.data.utils.UiState

@Composable
internal fun LazyItemScope.FinishedAnimeItemContent(
	index: Int,
	userStats: UiState<CustomResponse<GetStatsResponse>>
) {
    // Smart-casts the state; any other state throws ClassCastException.
    userStats as UiState.Success
    AnimeRowStats(userStats.data.data!!.finishedAnimeList[index])
}
