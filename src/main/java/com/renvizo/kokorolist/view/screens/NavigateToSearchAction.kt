/*
 * Navigates to the search screen after popping the details destination inclusively and saving its
 * state, through NavigateToSearchFromDetailsOptions.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavController

import com.renvizo.kokorolist.view.navigation.KokoroListScreens

/**
 * Wraps the NavController so that this navigation can be passed wherever a () -> Unit callback is
 * expected.
 */
class NavigateToSearchAction(private val navController: NavController) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            KokoroListScreens.SearchScreen.route,
            NavigateToSearchFromDetailsOptions
        )
    }
}
