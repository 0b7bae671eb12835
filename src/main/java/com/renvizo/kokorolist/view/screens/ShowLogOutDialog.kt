/*
 * Callback that opens the logout dialog by setting the shared Compose state flag to true.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.runtime.MutableState

internal class ShowLogOutDialog(
	private val logOutDialog: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        logOutDialog.value = true
    }
}
