/*
 * Draws the home screen from the watchlist state exposed by BackendViewModel. HomeContent collects
 * getWatchlistItemsState and branches on its UiState: Idle starts the fetch, Loading and Error
 * show a looping Lottie animation with a caption, and Success lists two sections. Each section is
 * drawn by HorizontalScrollableComponent, which lays its items out as cards in a
 * sideways-scrolling row. A tapped card passes its watchlistId back as a string, and HomeContent
 * appends it to the update screen's route to navigate there.
 */
package com.renvizo.kokorolist.view.components.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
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
import com.renvizo.kokorolist.data.model.be.CustomResponse
import com.renvizo.kokorolist.data.model.be.GetWatchlistResponse
import com.renvizo.kokorolist.data.model.be.WatchlistItem
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.renvizo.kokorolist.vm.BackendViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun HomeContent(
    navController: NavController,
    model: BackendViewModel = hiltViewModel()
) {

    // collectAsState recomposes this function on every emission, so the when below always renders
    // the latest state.
    val responseState by model.getWatchlistItemsState.collectAsState()

    // The composition is parsed from a raw resource and remembered across recompositions; its
    // value stays null until loading finishes, and LottieAnimation draws nothing meanwhile.
    val loadingAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_anim))

    val noInternetAnimation by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.no_internet_anim
        )
    )


    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 2.dp, top = 16.dp, bottom = 2.dp),
        contentAlignment = Alignment.Center
    ) {

        when (responseState) {

            is UiState.Idle -> {
                // This runs during composition, so it repeats on every recomposition that still
                // sees Idle; nothing is drawn inside the Box for this state.
                model.getWatchlistItems()
            }

            is UiState.Loading -> {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    LottieAnimation(
                        loadingAnimation,
                        modifier = Modifier.size(220.dp),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.Fit
                    )

                    Text(
                        text = "Fetching your watchlist...",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.Normal,
                        fontFamily = poppinsFamily
                    )
                }
            }

            is UiState.Success -> {

                // A by-delegated property cannot be smart cast, hence the explicit cast; the
                // generic arguments are erased and go unchecked at runtime. The outer data is the
                // UiState payload, a CustomResponse, and its own data holds the
                // GetWatchlistResponse, which may be null.
                val anime =
                    (responseState as UiState.Success<CustomResponse<GetWatchlistResponse>>).data.data

                LazyColumn(
                    verticalArrangement = Arrangement.Top,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = 56.dp)
                ) {

                    item { ListHeader(text = "Currently Watching") }
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                    item {
                        // The !! throws a NullPointerException if the response carried no data.
                        // For a card whose id is 42, the lambda navigates to UpdateScreen.route +
                        // "/42".
                        HorizontalScrollableComponent(anime!!.currentlyWatching,
                            onCardPressed = {
                                navController.navigate(route = KokoroListScreens.UpdateScreen.route + "/" + it)
                            })
                    }
                    item { ListHeader(text = "Plan to Watch") }
                    item { Spacer(modifier = Modifier.height(8.dp)) }
                    item {
                        // Same navigation as the row above, so both sections open the same update
                        // screen keyed only by watchlistId.
                        HorizontalScrollableComponent(anime!!.planToWatch, onCardPressed = {
                            navController.navigate(route = KokoroListScreens.UpdateScreen.route + "/" + it)
                        })
                    }
                }
            }

            is UiState.Error -> {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    LottieAnimation(
                        noInternetAnimation,
                        modifier = Modifier.size(220.dp),
                        iterations = LottieConstants.IterateForever,
                        contentScale = ContentScale.Fit
                    )
                    // toString turns a null message into the literal text "null" instead of
                    // failing.
                    Text(
                        text = (responseState as UiState.Error).message.toString(),
                        color = Color.Red,
                        fontSize = 16.sp,
                        fontStyle = FontStyle.Italic,
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = poppinsFamily
                    )
                }

            }

            else -> {}
        }
    }

}

@Composable
fun HorizontalScrollableComponent(
    listOfAnime: List<WatchlistItem>,
    onCardPressed: (String) -> Unit
) {

    // Remembered per call site, so each section keeps its own scroll position across
    // recompositions.
    val scrollState = rememberScrollState()

    val notFoundAnimation by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.not_found_anim))

    // The row is at least 320dp tall whether it holds cards or the empty-state column, and
    // horizontalScroll lets it grow wider than the screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 320.dp)
            .horizontalScroll(scrollState),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (listOfAnime.isNotEmpty()) {
            // Unlike a lazy list, every card is composed at once, in the order the list gives.
            for (anime in listOfAnime) {
                ListCard(
                    anime = anime,
                    onPressDetails = { onCardPressed(anime.watchlistId.toString()) })
            }
        } else {
            // Shown only for an empty list, inside the same scrollable row.
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                LottieAnimation(
                    notFoundAnimation,
                    modifier = Modifier.size(200.dp),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.Fit
                )
                // The newline splits the caption into two centred lines.
                Text(
                    text = "No Anime Found.\nAdd an Anime",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = poppinsFamily
                )
            }
        }
    }

}
