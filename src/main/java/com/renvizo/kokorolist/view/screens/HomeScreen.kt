/*
 * Home route: an app bar titled KokoroList and a floating search button, with HomeContent drawn
 * inside the scaffold padding so that it clears the bar.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.view.components.core.AppBar
import com.renvizo.kokorolist.view.components.home.HomeContent
import com.renvizo.kokorolist.view.navigation.KokoroListScreens

@Composable
fun HomeScreen(navController: NavController) {
    // Only the title and the controller are passed to AppBar, so its other arguments keep their
    // defaults.
    Scaffold(
        topBar = { AppBar(title = "KokoroList", navController = navController) },
        floatingActionButton = {
            FloatingActionButton(
                onClick = { navController.navigate(KokoroListScreens.SearchScreen.route) },
                containerColor = highlightColor
            ) {
                Icon(Icons.Filled.Search, contentDescription = "Search Anime")
            }
        }
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            HomeContent(navController)
        }
    }
}
