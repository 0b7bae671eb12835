/*
 * Shows the details screen for one anime by turning the animeInfo state of DetailsViewModel into
 * one of four views. Idle starts the fetch, Loading shows a looping animation with a caption,
 * Success hands the state to AnimeDetails, and Error shows a second looping animation with the
 * message. Both Lottie results come from the caller, so loading those compositions is the caller's
 * job.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.vm.BackendViewModel
import com.renvizo.kokorolist.vm.DetailsViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieConstants

/**
 * animeId is only read in the Idle branch, while navController and backEndViewModel are only
 * passed on to AnimeDetails.
 */
@Composable
fun DetailsScreenContent(
    viewModel: DetailsViewModel,
    animeId: Int,
    navController: NavController,
    backEndViewModel: BackendViewModel,
    loadingLottie: LottieCompositionResult,
    noInternetLottie: LottieCompositionResult
) {
    Column(
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading the collected value here means each new state the flow emits recomposes this
        // Column and picks a branch again.
        val state = viewModel.animeInfo.collectAsState().value
        when (state) {
            // Nothing requested yet: start fetching the details for this anime
            is UiState.Idle -> viewModel.animeInfo(animeId)
            is UiState.Loading -> {
                // Filling both height and width, with centered arrangement, puts the animation and
                // caption in the middle of the space the outer Column is given.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // loadingLottie.value stays null until the composition is ready, and
                    // LottieAnimation draws nothing until then.
                    LottieAnimation(
                        composition = loadingLottie.value,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier.size(220.dp),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "Loading anime details...",
                        color = Color.White,
                        fontSize = 16.sp,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight.Normal,
                        fontStyle = FontStyle.Italic
                    )
                }
            }

            is UiState.Success -> {
                // The whole Success state is passed in, so AnimeDetails reads the fetched data
                // from it.
                AnimeDetails(state, navController, backEndViewModel)
            }

            is UiState.Error -> {
                // Uses the same full-size centered layout as the Loading branch, so both states
                // sit in the same place on screen.
                Column(
                    Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    LottieAnimation(
                        composition = noInternetLottie.value,
                        iterations = LottieConstants.IterateForever,
                        modifier = Modifier.size(220.dp),
                        contentScale = ContentScale.Fit
                    )
                    // toString() turns the message into the text that Text needs, whatever type
                    // the message is declared as.
                    val errorMessage = state.message
                    Text(
                        text = errorMessage.toString(),
                        color = Color.Red, fontSize = 16.sp,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight.SemiBold,
                        fontStyle = FontStyle.Italic
                    )
                }
            }
        }
    }
}
