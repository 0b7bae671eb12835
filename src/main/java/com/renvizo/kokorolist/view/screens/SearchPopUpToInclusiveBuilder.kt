/*
 * Applies the search path's popUpTo flags: inclusive and saveState, the same values
 * DetailsPopUpToInclusiveBuilder sets.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.PopUpToBuilder

object SearchPopUpToInclusiveBuilder : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpTo: PopUpToBuilder) {
        popUpTo.inclusive = true
        popUpTo.saveState = true
    }
}
