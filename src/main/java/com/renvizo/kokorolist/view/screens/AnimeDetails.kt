/*
 * Details body for one loaded anime. It shows the image, a fact list and the add button, and it
 * reacts to the add request's state: on success it shows a toast and goes home, and on failure it
 * toasts the message. Missing facts appear as "No Info". The same derived title, studio and genres
 * feed both the display and the AddToWatchlistRequest, so what is saved matches what is shown.
 */
package com.renvizo.kokorolist.view.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.renvizo.kokorolist.data.model.be.AddToWatchlistRequest
import com.renvizo.kokorolist.data.model.details.JikanDetails
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.renvizo.kokorolist.vm.BackendViewModel

/**
 * Poster, facts and synopsis of one anime, and the button that adds it to the watchlist.
 */
@Composable
fun AnimeDetails(
    state: UiState.Success<JikanDetails>,
    navController: NavController,
    backEndViewModel: BackendViewModel
) {
    val anime = state.data.data
    val context = LocalContext.current
    // Collected here so that both the effect and the button react to the view model's add state.
    val addState = backEndViewModel.addToWatchlistState.collectAsState().value
    // Uses the English title unless it is null or empty, otherwise the main title; a title_english
    // of "" falls back to title.
    val title = anime.title_english.takeUnless { it.isNullOrEmpty() } ?: anime.title
    // Only the first listed studio is used; the value is null when the list is absent or empty.
    val studio = anime.studios?.firstOrNull()?.name
    // Genre names joined with commas, e.g. Action and Drama give "Action, Drama". An empty list
    // gives "", which shows as a blank value, while a null list gives null, which shows as "No
    // Info".
    val genres = anime.genres?.joinToString(", ") { it.name }

    // Keyed on addState, so it runs once for each new state rather than on every recomposition;
    // Idle and Loading do nothing.
    LaunchedEffect(addState) {
        if (addState is UiState.Success) {
            Toast.makeText(context, "Added to your watchlist", Toast.LENGTH_SHORT).show()
            navController.navigate(KokoroListScreens.HomeScreen.route, NavigateHomeOptions)
        } else if (addState is UiState.Error) {
            Toast.makeText(context, addState.message, Toast.LENGTH_SHORT).show()
        }
    }

    Column(modifier = Modifier.padding(8.dp)) {
        Row {
            Card(shape = RoundedCornerShape(16.dp), content = AnimeDetailsImage(anime.images.jpg.large_image_url))
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    text = title,
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = poppinsFamily
                )
                listOf(
                    "Studio: ${studio ?: "No Info"}",
                    "Episodes: ${anime.episodes ?: "No Info"}",
                    "Released: ${if (anime.year != 0) anime.year else "No Info"}",
                    "Status: ${anime.status ?: "No Info"}",
                    "MAL Score: ${anime.score ?: "No Info"}",
                    "Genres: ${genres ?: "No Info"}"
                ).forEach {
                    Text(text = it, color = Color.White, fontFamily = poppinsFamily, style = MaterialTheme.typography.labelLarge)
                }
            }
        }
        // Each tap sends a fresh request built from the same values shown above.
        Button(
            onClick = {
                backEndViewModel.addToWatchlist(
                    AddToWatchlistRequest(
                        malId = anime.mal_id,
                        title = title,
                        imageUrl = anime.images.jpg.large_image_url,
                        studio = studio,
                        episodes = anime.episodes,
                        year = anime.year.takeIf { it != 0 },
                        status = anime.status,
                        malScore = anime.score,
                        genres = genres
                    )
                )
            },
            enabled = addState !is UiState.Loading,
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)
        ) {
            Text(text = "Add to Watchlist", fontFamily = poppinsFamily)
        }
        AnimeDetailsColumn(anime)()
    }
}
