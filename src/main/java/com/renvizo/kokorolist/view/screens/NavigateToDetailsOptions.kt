/*
 * Sets navigation options that pop the back stack up to and including the details destination,
 * using DetailsPopUpToInclusiveBuilder.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavOptionsBuilder

import com.renvizo.kokorolist.view.navigation.KokoroListScreens

object NavigateToDetailsOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(navigate: NavOptionsBuilder) {
        // The target is the route pattern with the literal {malId} placeholder, not a route for
        // one concrete id.
        navigate.popUpTo(KokoroListScreens.DetailsScreen.route + "/{malId}", DetailsPopUpToInclusiveBuilder)
    }
}
