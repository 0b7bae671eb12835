/*
 * Callback that shows a logout toast, signs out of Firebase, then navigates to the login screen.
 */
package com.renvizo.kokorolist.view.screens

import android.content.Context
import android.widget.Toast

import androidx.navigation.NavController

import com.renvizo.kokorolist.view.navigation.KokoroListScreens
import com.google.firebase.auth.FirebaseAuth

internal class LogOutAction(
	private val context: Context,
	private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        Toast.makeText(context, "Logged Out Successfully!", Toast.LENGTH_SHORT).show()
        FirebaseAuth.getInstance().signOut()
        // LogOutNavOptions removes the home screen and everything above it from the back stack.
        navController.navigate(KokoroListScreens.LoginScreen.route, LogOutNavOptions)
    }
}
