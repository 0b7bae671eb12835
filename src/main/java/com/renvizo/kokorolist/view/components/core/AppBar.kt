/*
 * Draws the app's top bar: an optional star icon, an optional clickable leading icon, a fixed gap
 * and a bold title. A single trailing icon button changes its job from two flags. With showStats
 * set, it signs the user out of Firebase and opens the login route. Otherwise, with showProfile
 * set, it opens the stats route. Its icon comes from AppBarContent, which gets the same two flags.
 */
package com.renvizo.kokorolist.view.components.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.ui.theme.backgroundColor
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.navigation.KokoroListScreens

import com.google.firebase.auth.FirebaseAuth

/**
 * showStats is checked before showProfile in the action button, so showStats=true with
 * showProfile=true signs out rather than opening stats; with both false the button is still drawn
 * but a click does nothing.
 */
@Composable
fun AppBar(
    title: String,
    vector: ImageVector? = null,
    showProfile: Boolean = true,
    showStats: Boolean = false,
    navController: NavController,
    onBackArrowClicked: () -> Unit = {}
) {


    // The bar itself gets a zero-elevation shadow while the trailing action button gets a 4dp one,
    // so only the button looks raised against the theme's backgroundColor.
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                // The same flag that shows the star icon also enables the stats navigation in the
                // action button.
                if (showProfile) {
                    Icon(
                        //below line is use to add icon.
                        painter = painterResource(id = R.drawable.star_icon),
                        //below line is use to give the description.
                        contentDescription = "star icon",
                        modifier = Modifier.size(28.dp),
                        tint = highlightColor
                    )

                }
                // With vector left null no leading icon is drawn, so onBackArrowClicked can never
                // fire; its default is a no-op anyway.
                if (vector != null) {
                    Icon(
                        //below line is use to add icon.
                        imageVector = vector,
                        //below line is use to give the description.
                        contentDescription = "arrow back",
                        modifier = Modifier.clickable(

                            enabled = true,
                            onClick = { onBackArrowClicked() }
                        ),

                        tint = highlightColor
                    )

                }
                // The gap is a fixed 40dp whatever icons precede it, so with both icons hidden the
                // title still starts 40dp from the bar's start.
                Spacer(modifier = Modifier.width(40.dp))

                // The title is white at 28sp, set directly rather than taken from the theme's
                // typography.
                Text(
                    text = title,
                    // on below line we are specifying color
                    color = Color.White,
                    fontWeight = FontWeight.Bold,

                    fontFamily = poppinsFamily,

                    style = TextStyle(fontSize  = 28.sp)

                )

            }


        },
        modifier = Modifier
            .shadow(elevation = 0.dp),

        actions = {

            val shadowModifier = Modifier.shadow(elevation = 4.dp)
            // on below line we are adding icon button
            IconButton(
                // on below line we are adding on click for our icon button.
                onClick = {
                    if (showStats) {

//                                navigate to login after logout
                        FirebaseAuth.getInstance().signOut()
                        // Sign-out is called before this navigation, so the login screen is
                        // reached after the current Firebase user has been cleared.
                        navController.navigate(KokoroListScreens.LoginScreen.route) {
                            // Popping the home route inclusively removes home and everything above
                            // it, so pressing back from login does not return into the signed-in
                            // screens.
                            popUpTo(KokoroListScreens.HomeScreen.route) {
                                inclusive = true
                                // The popped entries' state is saved, so a later navigation that
                                // asks to restore state can bring it back; this call itself
                                // restores nothing.
                                saveState = true
                            }
                        }
                    } else if (showProfile) {

//                                navigate to stats

                        navController.navigate(KokoroListScreens.StatsScreen.route)
                    }
                }, modifier = shadowModifier,

                // on below line we are adding content
                // for our icon button.
                content = {

                    AppBarContent(showStats, showProfile)

                },

                )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            // on below line we are adding container color
            containerColor = backgroundColor,
        )
    )

}
