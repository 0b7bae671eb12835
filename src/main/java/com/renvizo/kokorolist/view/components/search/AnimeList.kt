/*
 * Shows the anime search results by reading the view model's list state and drawing a different
 * layout for each state. The Idle state asks the view model for an empty-query search. The Loading
 * state shows a looping animation with a searching message. The Success state lays out each
 * returned anime as an AnimeRow, passing along the nav controller for navigation. The Error state
 * shows a second looping animation above the error message in red.
 */
package com.renvizo.kokorolist.view.components.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.data.model.main.JikanApi
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.vm.AnimeSearchViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun AnimeList(
    navController: NavController,
    model: AnimeSearchViewModel = hiltViewModel<AnimeSearchViewModel>()
) {
    // collectAsState makes this composable redraw whenever the flow emits, and the when below
    // branches on that single read of the state.
    val anime_list_state = model.listOfAnime.collectAsState().value
    // Both animations are remembered across redraws, so moving between Loading and Error reuses
    // them instead of reloading the raw resources.
    val noInternetAnim by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet_anim))
    val loadingAnim by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_anim))

    when (anime_list_state) {
        // Nothing requested yet: start with an empty-query search
        is UiState.Idle -> {
            // The call runs inside composition, so it runs again on any redraw that happens while
            // the state is still Idle.
            model.loadAnime("")
        }

        is UiState.Loading -> {
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // IterateForever keeps the animation looping for as long as this branch stays on
                // screen.
                LottieAnimation(
                    composition = loadingAnim,
                    modifier = Modifier.size(220.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = "Searching for anime...",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                )
            }
        }

        is UiState.Success -> {
            // Only Success carries data here, a JikanApi response whose data field holds the list
            // of results shown below.
            val jikan: JikanApi = anime_list_state.data
            val list_of_anime = jikan.data
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 32.dp,
                    top = 16.dp,
                    end = 32.dp,
                    bottom = 16.dp
                )
            ) {
                // Items are created by count and fetched by index, so an empty result list shows
                // nothing but the padded empty column.
                items(list_of_anime.size) { index ->
                    val anime = list_of_anime[index]
                    // Each row gets the shared nav controller so that tapping an anime can
                    // navigate from inside the row.
                    AnimeRow(
                        anime,
                        navController
                    )
                }
            }
        }

        is UiState.Error -> {
            // toString turns the stored message into display text whatever its type before it
            // reaches the Text below.
            val errorData = anime_list_state.message.toString()
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LottieAnimation(
                    composition = noInternetAnim,
                    modifier = Modifier.size(220.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit
                )
                Text(
                    text = errorData,
                    color = Color.Red,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily,
                )
            }
        }

        else -> {}
    }

}
