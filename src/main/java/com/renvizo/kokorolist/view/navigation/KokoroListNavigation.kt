/*
 * Builds the app's navigation graph. One NavController is remembered for the composition, the
 * graph starts on the splash route, and each screen is handed that controller so it can move on
 * its own.
 */
package com.renvizo.kokorolist.view.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.renvizo.kokorolist.view.screens.DetailsScreen
import com.renvizo.kokorolist.view.screens.HomeScreen
import com.renvizo.kokorolist.view.screens.LoginScreen
import com.renvizo.kokorolist.view.screens.ResetPasswordScreen
import com.renvizo.kokorolist.view.screens.SearchScreen
import com.renvizo.kokorolist.view.screens.SplashScreen
import com.renvizo.kokorolist.view.screens.StatsScreen
import com.renvizo.kokorolist.view.screens.UpdateScreen

@Composable
fun KokoroListNavigation() {
    // Remembered, so the same controller and back stack survive recomposition.
    val navController = rememberNavController()
    // Routes are the enum names from KokoroListScreens, so renaming an entry changes its route
    // string.
    NavHost(navController = navController, startDestination = KokoroListScreens.SplashScreen.route) {
        composable(KokoroListScreens.SplashScreen.route) { SplashScreen(navController) }
        composable(KokoroListScreens.LoginScreen.route) { LoginScreen(navController) }
        composable(KokoroListScreens.ResetPasswordScreen.route) { ResetPasswordScreen(navController) }
        composable(KokoroListScreens.HomeScreen.route) { HomeScreen(navController) }
        composable(KokoroListScreens.SearchScreen.route) { SearchScreen(navController) }
        // Callers must append the id: navigating to "DetailsScreen/21" passes 21 as malId, which
        // is read back with getInt.
        composable(
            KokoroListScreens.DetailsScreen.route + "/{malId}",
            arguments = listOf(navArgument("malId") { type = NavType.IntType })
        ) { DetailsScreen(navController, it.arguments!!.getInt("malId")) }
        // Same pattern with the backend's watchlistId, e.g. "UpdateScreen/7" opens entry 7.
        composable(
            KokoroListScreens.UpdateScreen.route + "/{watchlistId}",
            arguments = listOf(navArgument("watchlistId") { type = NavType.IntType })
        ) { UpdateScreen(navController, it.arguments!!.getInt("watchlistId")) }
        composable(KokoroListScreens.StatsScreen.route) { StatsScreen(navController) }
    }
}
