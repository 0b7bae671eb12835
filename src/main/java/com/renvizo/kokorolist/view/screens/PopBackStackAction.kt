/*
 * Callback that pops the top destination off the given navigation controller's back stack.
 */
package com.renvizo.kokorolist.view.screens

import androidx.navigation.NavController

internal class PopBackStackAction(
	private val navController: NavController
) : Function0<Unit> {
    override fun invoke() {
        navController.popBackStack()
    }
}
