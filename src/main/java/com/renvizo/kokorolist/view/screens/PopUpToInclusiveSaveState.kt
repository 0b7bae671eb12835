/*
 * Pop-up settings shared by both navigation options: remove the target too, saving state.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.PopUpToBuilder

internal val PopUpToInclusiveSaveState: PopUpToBuilder.() -> Unit = {
    inclusive = true
    saveState = true
}
