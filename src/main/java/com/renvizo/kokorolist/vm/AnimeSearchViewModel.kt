/*
 * Keeps the search result as a UiState flow that starts Idle. loadAnime hands the query to the
 * repository's searchAnime through load, which sets Loading and then Success or Error.
 */
package com.renvizo.kokorolist.vm

import androidx.lifecycle.ViewModel
import com.renvizo.kokorolist.data.model.main.JikanApi
import com.renvizo.kokorolist.data.repo.AnimeRepository
import com.renvizo.kokorolist.data.utils.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

class AnimeSearchViewModel @Inject constructor(private val repository: AnimeRepository) : ViewModel() {
    private val _listOfAnime = MutableStateFlow<UiState<JikanApi>>(UiState.Idle)
    val listOfAnime: StateFlow<UiState<JikanApi>> = _listOfAnime

    fun loadAnime(query: String) = load(_listOfAnime) { repository.searchAnime(query) }
}
