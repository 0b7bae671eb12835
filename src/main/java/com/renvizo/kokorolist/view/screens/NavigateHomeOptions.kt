/*
 * Same pop-up rule as LogOutNavOptions: the home screen and everything above it leave the back
 * stack, with state saved.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavOptionsBuilder

import com.renvizo.kokorolist.view.navigation.KokoroListScreens

internal val NavigateHomeOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(KokoroListScreens.HomeScreen.route, PopUpToInclusiveSaveState)
}
