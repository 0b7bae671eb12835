/*
 * Details route: a scaffold with a back-arrow app bar around the content for one anime id. The
 * content receives the details and backend view models and two Lottie animations.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.view.components.core.AppBar
import com.renvizo.kokorolist.vm.BackendViewModel
import com.renvizo.kokorolist.vm.DetailsViewModel

/**
 * Both view models default to hiltViewModel() but can also be passed in.
 */
@Composable
fun DetailsScreen(
    navController: NavController,
    animeId: Int,
    viewModel: DetailsViewModel = hiltViewModel(),
    backEndViewModel: BackendViewModel = hiltViewModel()
) {
    // Both animations are loaded here and remembered across recompositions, then handed to the
    // content.
    val loadingLottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_anim))
    val noInternetLottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet_anim))
    // The profile icon is hidden, and the back arrow uses the action built by
    // NavigateToSearchAction.
    Scaffold(
        topBar = {
            AppBar(
                title = "Details",
                vector = Icons.AutoMirrored.Filled.ArrowBack,
                showProfile = false,
                navController = navController,
                onBackArrowClicked = NavigateToSearchAction(navController)
            )
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            DetailsScreenContent(viewModel, animeId, navController, backEndViewModel, loadingLottie, noInternetLottie)
        }
    }
}
