/*
 * Pops to the same details route pattern as NavigateToDetailsOptions, but configures it with
 * SearchPopUpToInclusiveBuilder.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavOptionsBuilder

import com.renvizo.kokorolist.view.navigation.KokoroListScreens

object NavigateToSearchFromDetailsOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        navigate.popUpTo(KokoroListScreens.DetailsScreen.route + "/{malId}", SearchPopUpToInclusiveBuilder)
    }
}
