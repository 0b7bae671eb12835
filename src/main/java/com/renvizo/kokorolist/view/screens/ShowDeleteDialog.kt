/*
 * Callback that opens the delete dialog by setting the shared Compose state flag to true.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.runtime.MutableState

internal class ShowDeleteDialog(
	private val deleteDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        deleteDialog.value = true
    }
}
