/*
 * Shows a splash circle that scales in with a bounce, plays a Lottie animation above the app name,
 * then sends the user to the next screen. A single LaunchedEffect drives the sequence: it animates
 * a shared Animatable from 0 to 1, waits, checks the signed-in Firebase user, and navigates to the
 * home or login route. The Surface reads that same Animatable as its scale, so the growth on
 * screen follows the coroutine frame by frame. The splash entry is popped when leaving, so Back
 * does not return to it.
 */
package com.renvizo.kokorolist.view.screens

import android.view.animation.OvershootInterpolator
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.view.components.core.AppNameHeader
import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(
    navController: NavController,
) {
    // launch app name and icon animation
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(R.raw.splash_animation))
    // Starting at 0 means the circle has zero size on the first frame, and remember keeps one
    // instance across recompositions so the scale is not reset.
    val animatable = remember { Animatable(initialValue = 0f) }

    // The constant key runs this block once when the screen enters composition, and per-frame
    // recompositions from the scale do not relaunch it.
    LaunchedEffect(key1 = true) {
        animatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 800,
                easing = Easing {
                    // A tension of 5 pushes the value past 1 before it settles, so the 320 dp
                    // circle briefly grows larger and then shrinks back to full size.
                    OvershootInterpolator(5f).getInterpolation(it)
                }
            )
        )

        // This runs only after the 800 ms animation finishes, so navigation starts about 2.8 s
        // after launch.
        delay(2000L)

        val auth = FirebaseAuth.getInstance()
        // This is null when nobody is signed in, and the check below also treats an empty email as
        // signed out.
        val email = auth.currentUser?.email

        // a signed-in user with an email goes home, everyone else to login
        if (!email.isNullOrEmpty()) {
            navController.navigate(
                route = KokoroListScreens.HomeScreen.route
            ) {
                // With inclusive set, the splash entry itself is removed from the back stack, and
                // saveState keeps the state of the popped entries.
                popUpTo(KokoroListScreens.SplashScreen.route) {
                    inclusive = true
                    saveState = true
                }
            }
        } else {
            navController.navigate(
                route = KokoroListScreens.LoginScreen.route
            ) {
                popUpTo(KokoroListScreens.SplashScreen.route) {
                    inclusive = true
                    saveState = true
                }
            }
        }
    }

    // designing the app's splash screen
    Surface(
        modifier = Modifier
            .padding(16.dp)
            .size(320.dp)
            .scale(animatable.value),
        shape = CircleShape,
        color = Color.Transparent,
        border = BorderStroke(width = 2.dp, color = highlightColor)
    ) {
        // Surface stacks its children, so this card is drawn first and fills the circle as a
        // backdrop beneath the Column.
        Card(
            modifier = Modifier
                .fillMaxSize(),
            shape = RectangleShape,
        ) {
        }
        Column(
            modifier = Modifier.padding(1.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(128.dp),
                contentScale = ContentScale.Fit
            )
            AppNameHeader(textSize = 36)
        }
    }
}
