package com.renvizo.kokorolist.view.components.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.renvizo.kokorolist.ui.theme.highlightColor

/**
 * Icon of the app bar's action: log out on stats, the profile (stats) icon elsewhere.
 */
@Composable
fun AppBarContent(showStats: Boolean, showProfile: Boolean) {
    // showStats wins when both flags are set, so the stats screen shows log out. With neither flag
    // set, nothing is drawn.
    if (showStats) {
        Icon(Icons.AutoMirrored.Filled.ExitToApp, contentDescription = "Log Out", tint = highlightColor)
    } else if (showProfile) {
        Icon(Icons.Filled.AccountCircle, contentDescription = "Stats", tint = highlightColor)
    }
}
