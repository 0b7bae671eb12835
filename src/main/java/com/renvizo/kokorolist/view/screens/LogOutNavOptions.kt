/*
 * Navigation options that clear the back stack up to and including the home screen, saving its
 * state.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavOptionsBuilder

import com.renvizo.kokorolist.view.navigation.KokoroListScreens

internal val LogOutNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(KokoroListScreens.HomeScreen.route, PopUpToInclusiveSaveState)
}
