/*
 * Zero-argument callback that asks the view model to delete the current user by uid.
 */
package com.renvizo.kokorolist.view.screens

import com.renvizo.kokorolist.vm.BackendViewModel
import com.google.firebase.auth.FirebaseUser

internal class DeleteUserAction(
    private val viewModel: BackendViewModel,
    private val currentUser: FirebaseUser?,
) : Function0<Unit> {
    override fun invoke() {
        // Requires a non-null user; a null one throws here.
        val currentUserID = currentUser!!.uid
        viewModel.deleteUser(currentUserID)
    }
}
