/*
 * Keeps one anime's details as a UiState flow that starts Idle. animeInfo(id) fetches them with
 * the repository's getAnimeInfo through load, setting Loading first and then Success or Error.
 */
package com.renvizo.kokorolist.vm

import androidx.lifecycle.ViewModel
import com.renvizo.kokorolist.data.model.details.JikanDetails
import com.renvizo.kokorolist.data.repo.AnimeRepository
import com.renvizo.kokorolist.data.utils.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class DetailsViewModel @Inject constructor(private val repository: AnimeRepository) : ViewModel() {
    private val _animeInfo = MutableStateFlow<UiState<JikanDetails>>(UiState.Idle)
    val animeInfo: StateFlow<UiState<JikanDetails>> = _animeInfo

    fun animeInfo(id: Int) = load(_animeInfo) { repository.getAnimeInfo(id) }
}
