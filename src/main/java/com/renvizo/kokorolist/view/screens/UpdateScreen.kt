/*
 * Edits one watchlist entry, chosen by id, through BackendViewModel, which keeps a separate
 * StateFlow for each of its fetch, update and remove requests. The screen collects all three and
 * starts the fetch from the Idle branch during composition. Checkbox and star values live in local
 * state seeded from the loaded entry, and only Update sends them, as an UpdateWatchlistRequest. A
 * LaunchedEffect watches the update and remove states and navigates to Home with
 * NavigateHomeOptions once either reports Success. Errors from both are listed under the buttons.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.renvizo.kokorolist.data.model.be.UpdateWatchlistRequest
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.components.core.AppBar
import com.renvizo.kokorolist.view.components.update.CardListItem
import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.renvizo.kokorolist.vm.BackendViewModel

/**
 * One watchlist entry: mark it started or finished, rate it, or remove it; then back home.
 */
@Composable
fun UpdateScreen(
    navController: NavController,
    watchlistId: Int,
    viewModel: BackendViewModel = hiltViewModel()
) {
    val itemState = viewModel.getWatchlistItemState.collectAsState().value
    val updateState = viewModel.updateWatchlistItemState.collectAsState().value
    val removeState = viewModel.removeWatchlistItemState.collectAsState().value

    // Keyed on both states, so the block reruns whenever either changes; a Success from update or
    // from remove is enough to leave the screen.
    LaunchedEffect(updateState, removeState) {
        if (updateState is UiState.Success || removeState is UiState.Success) {
            navController.navigate(KokoroListScreens.HomeScreen.route, NavigateHomeOptions)
        }
    }

    Scaffold(
        topBar = {
            AppBar(
                title = "Update Entry",
                vector = Icons.AutoMirrored.Filled.ArrowBack,
                showProfile = false,
                navController = navController,
                onBackArrowClicked = { navigateBack(navController) }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.padding(padding).fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The fetch starts from composition while Idle; load writes Loading before launching,
            // so recomposition does not repeat it.
            when (itemState) {
                is UiState.Idle -> viewModel.getWatchlistItem(watchlistId)
                is UiState.Loading -> Text(text = "Loading entry...", color = Color.White, fontFamily = poppinsFamily)
                is UiState.Error -> Text(text = itemState.message.toString(), color = Color.Red, fontFamily = poppinsFamily)
                is UiState.Success -> {
                    val anime = itemState.data.data!!
                    // remember without keys seeds these once, from the first Success composition.
                    // For example, an entry with startedWatching set and finishedWatching null
                    // starts with started true and finished false.
                    var started by remember { mutableStateOf(anime.startedWatching != null) }
                    var finished by remember { mutableStateOf(anime.finishedWatching != null) }
                    // A null personal rating becomes 0, which shows five empty stars.
                    var rating by remember { mutableIntStateOf(anime.personalRating ?: 0) }
                    CardListItem(anime)
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Unchecking started also clears finished.
                        Checkbox(checked = started, onCheckedChange = { started = it; if (!it) finished = false })
                        Text(text = "Started Watching", color = Color.White, fontFamily = poppinsFamily)
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Together with the started handler, any click leaves finished implying
                        // started. Checking finished when both are unchecked gives both checked,
                        // and unchecking started then clears both.
                        Checkbox(checked = finished, onCheckedChange = { finished = it; if (it) started = true })
                        Text(text = "Finished Watching", color = Color.White, fontFamily = poppinsFamily)
                    }
                    Row(horizontalArrangement = Arrangement.Center) {
                        // Star n is filled when n <= rating, so rating 3 shows three filled stars
                        // and two empty ones, and clicking the fourth sets 4. Clicks only set 1 to
                        // 5, so 0 can come only from an unrated entry.
                        for (star in 1..5) {
                            Text(
                                text = if (star <= rating) "★" else "☆",
                                color = Color(0xFFFFC83D),
                                fontSize = 32.sp,
                                modifier = Modifier.padding(4.dp).clickable { rating = star }
                            )
                        }
                    }
                    // Sends the local values as they stand; the button is disabled while an update
                    // is Loading, so a second update cannot start mid-request.
                    Button(
                        onClick = {
                            viewModel.updateWatchlistItem(watchlistId, UpdateWatchlistRequest(started, finished, rating))
                        },
                        enabled = updateState !is UiState.Loading
                    ) { Text(text = "Update", fontFamily = poppinsFamily) }
                    // Gated only on the remove state, so a remove and an update can be in flight
                    // at the same time.
                    OutlinedButton(
                        onClick = { viewModel.removeWatchlistItem(watchlistId) },
                        enabled = removeState !is UiState.Loading
                    ) { Text(text = "Remove from Watchlist", color = Color.Red, fontFamily = poppinsFamily) }
                    // Errors from update and remove are both shown, update first; fetch errors use
                    // the Error branch above.
                    listOf(updateState, removeState).filterIsInstance<UiState.Error>().forEach {
                        Text(text = it.message.toString(), color = Color.Red, fontFamily = poppinsFamily)
                    }
                }
            }
        }
    }
}
