/*
 * Builds the search screen around one AnimeSearchViewModel, which is handed to both SearchForm and
 * AnimeList. Each query the form submits goes to loadAnime, so the form and the list work from the
 * same view model. The app bar's back arrow pops the back stack through PopBackStackAction.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.renvizo.kokorolist.view.components.core.AppBar
import com.renvizo.kokorolist.view.components.search.AnimeList
import com.renvizo.kokorolist.view.components.search.SearchForm
import com.renvizo.kokorolist.vm.AnimeSearchViewModel

/**
 * The view model defaults to hiltViewModel(); callers can pass another instance.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    viewModel: AnimeSearchViewModel = hiltViewModel()
) {
    Scaffold(
        topBar = {
            AppBar(
                title = "Search",
                vector = Icons.AutoMirrored.Filled.ArrowBack,
                showProfile = false,
                navController = navController,
                onBackArrowClicked = PopBackStackAction(navController)
            )
        }
    ) { padding ->
        Column(modifier = Modifier.padding(padding)) {
            // The query reaches loadAnime exactly as the form reports it.
            SearchForm(viewModel = viewModel) { query -> viewModel.loadAnime(query) }
            AnimeList(navController, viewModel)
        }
    }
}
