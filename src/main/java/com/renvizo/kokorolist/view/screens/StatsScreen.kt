/*
 * Renders a statistics screen under an app bar and gives feedback while an account is being
 * deleted, plus a card composable for a single StatsAnime entry. StatsScreen collects
 * deleteUserState from BackendViewModel, and a LaunchedEffect keyed on that state reacts to it.
 * Loading sets loadingActive, which blurs the content and draws a looping loading overlay. Error
 * clears the flag and shows the message in a toast. Success signs out of Firebase and sends the
 * user to the login route with the back stack cleared. The body itself is built by
 * statsScreenContent, which receives the three Lottie compositions, the current user, the context
 * and the NavController.
 */
package com.renvizo.kokorolist.view.screens

import android.widget.Toast
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.data.model.be.StatsAnime
import com.renvizo.kokorolist.data.utils.UiState
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.ui.theme.primaryColor
import com.renvizo.kokorolist.view.components.core.AppBar
import com.renvizo.kokorolist.view.components.core.ShimmerImage
import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.renvizo.kokorolist.vm.BackendViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.firebase.auth.FirebaseAuth

@Composable
fun StatsScreen(
    navController: NavController,
    viewModel: BackendViewModel = hiltViewModel()
) {
    //firebase auth & context
    val context = LocalContext.current
    // The Firebase user is read once per composition and passed to statsScreenContent; it may be
    // null when nobody is signed in.
    val currentUser = FirebaseAuth.getInstance().currentUser


    // Lottie animations
    val noInternetLottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.no_internet_anim))
    // The same loading composition feeds both statsScreenContent and the deletion overlay below.
    val loadingLottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading_anim))
    val notFoundLottie by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.not_found_anim))

    // This flag is held only in this composable. It is set and cleared solely from the
    // deletion-state effect and drives both the blur and the overlay.
    var loadingActive by remember { mutableStateOf(false) }

    // Observe deleteUserState
    val deleteUserState = viewModel.deleteUserState.collectAsState().value
    // Keying the effect on the collected state means it runs again only when a different state
    // value arrives, so each toast and the navigation fire once per transition rather than on
    // every recomposition.
    LaunchedEffect(deleteUserState) {
        when (deleteUserState) {
            is UiState.Success -> {
                // Toast, sign-out and navigation run in this order, so Firebase already has no
                // current user when the login screen is composed.
                Toast.makeText(context, "Account Deleted Successfully!", Toast.LENGTH_SHORT).show()
                FirebaseAuth.getInstance().signOut()
                // popUpTo(0) with inclusive = true pops every destination before login is pushed,
                // so pressing back cannot return to this screen after the account is gone.
                navController.navigate(KokoroListScreens.LoginScreen.route) {
                    popUpTo(0) { inclusive = true }
                }
            }
            is UiState.Error -> {
                // The flag must be cleared here, otherwise the blur and the "Deleting user..."
                // overlay would stay up after a failed delete.
                loadingActive = false
                Toast.makeText(context, deleteUserState.message, Toast.LENGTH_SHORT).show()
            }
            is UiState.Loading -> {
                // Only this branch turns the overlay on; Success does not clear it because the
                // screen is left by navigation.
                loadingActive = true
            }
        }
    }

    // Inside the content slot a rectangular Card fills the padded area as a backdrop. The
    // transparent Surface is drawn over it, and the optional overlay is drawn last so it sits on
    // top.
    Scaffold(
        topBar = {
            AppBar(
                title = "Your Stats",
                vector = Icons.AutoMirrored.Filled.ArrowBack,
                showProfile = false,
                showStats = true,
                navController = navController,
                onBackArrowClicked = {
                    navigateBack(navController)
                }
            )
        },
        content = { contentPadding ->
            Card(shape = RectangleShape, modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding) ){ }
            Surface(
                color = Color.Transparent,
                modifier = Modifier
                    .padding(contentPadding)
                    .then(if (loadingActive) Modifier.blur(12.dp) else Modifier),
            ) {
                // Arguments are passed by position, so their order must match the parameter list
                // of statsScreenContent.
                statsScreenContent(viewModel,loadingLottie,currentUser,context,navController,notFoundLottie,noInternetLottie)
            }
            if (loadingActive) {
                // The overlay ignores contentPadding and fills the whole content slot with a 50%
                // black scrim over the blurred content.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                    contentAlignment = Alignment.Center
                ) {
                    Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                        // IterateForever keeps the animation looping for as long as loadingActive
                        // stays true.
                        LottieAnimation(
                            composition = loadingLottie,
                            modifier = Modifier.size(220.dp),
                            iterations = LottieConstants.IterateForever,
                            contentScale = ContentScale.Fit
                        )
                        Text(
                            text = "Deleting user...",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontStyle = FontStyle.Italic,
                            fontWeight = FontWeight.Normal,
                            fontFamily = poppinsFamily
                        )
                    }
                }
            }
        }
    )
}

/**
 * Shows one watched anime as a fixed-height 196dp outlined card. The cover takes 35% of the row's
 * width on the left, and a column of text lines sits on the right: title, studio, start and finish
 * dates, score and genres.
 */
@Composable
fun AnimeRowStats(
    animeData: StatsAnime
) {
    OutlinedCard (
        modifier = Modifier
            .fillMaxWidth()
            .height(196.dp)
            .padding(8.dp),
        shape = RoundedCornerShape(20.dp),
        colors = CardDefaults.cardColors(containerColor = primaryColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        border = BorderStroke(1.dp, highlightColor)
    ) {
        Row(
            modifier = Modifier.padding(4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null or empty imageUrl falls back to the img404url string resource, so
            // ShimmerImage always receives a non-empty URL.
            val animeCoverUrl = if (!animeData.imageUrl.isNullOrEmpty()) animeData.imageUrl else stringResource(R.string.img404url)
            // fillMaxHeight makes the cover as tall as the card's fixed height allows after the
            // row and image padding.
            ShimmerImage(
                imageUrl = animeCoverUrl,
                modifier = Modifier
                    .fillMaxWidth(0.35f)
                    .fillMaxHeight()
                    .padding(start = 6.dp, end = 4.dp, bottom = 4.dp, top = 4.dp),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // toString() turns a null title into the text "null" rather than failing.
                Text(
                    text = animeData.title.toString(),
                    color = Color.White,
                    fontSize = 16.sp,
                    fontFamily = poppinsFamily,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                // Nullable studio, malScore and genres values are interpolated as the literal text
                // "null".
                Text(
                    text = "Studio: ${animeData.studio}",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall,
                )
                // The !! means this card requires startedWatching to be non-null; if it is null,
                // rendering throws a NullPointerException.
                Text(
                    text = "Started: ${animeData.startedWatching!!}",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )
                // finishedWatching carries the same non-null requirement as startedWatching.
                Text(
                    text = "Finished: ${animeData.finishedWatching!!}",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )
                Text(
                    text = "MAL Score: ${animeData.malScore}",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )
                // Genres are shown using their string form, with a trailing space after the value.
                Text(
                    text = "Genres: ${animeData.genres} ",
                    color = Color.White,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Normal,
                    fontFamily = poppinsFamily,
                    overflow = TextOverflow.Clip,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}
