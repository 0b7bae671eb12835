/*
 * One email/password form serves both sign-in and registration with Firebase Auth, chosen by a
 * toggle. The form's loading flag and error text are kept as local state. On success the login
 * entry is replaced by home on the back stack, and on failure the Firebase message appears in red.
 */
package com.renvizo.kokorolist.view.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.components.core.AppNameHeader
import com.renvizo.kokorolist.view.components.login.UserForm
import com.renvizo.kokorolist.view.navigation.KokoroListScreens

/**
 * Logs in, or creates an account after the switch below the form; success opens home.
 */
@Composable
fun LoginScreen(navController: NavController) {
    // Saveable, so the chosen mode survives rotation; loading and error below use plain remember
    // and reset when that happens.
    var showLoginForm by rememberSaveable { mutableStateOf(true) }
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.fillMaxSize().padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppNameHeader(textSize = 36)
        // The form gets isCreateAccount as the inverse of the toggle, and the lambda runs with the
        // entered email and password.
        UserForm(loading = loading, isCreateAccount = !showLoginForm, navController = navController) { email, password ->
            loading = true
            error = null
            // Uses the default FirebaseAuth instance directly rather than an injected one.
            val auth = FirebaseAuth.getInstance()
            val task = if (showLoginForm) auth.signInWithEmailAndPassword(email, password)
            else auth.createUserWithEmailAndPassword(email, password)
            // The listener runs when the task ends with either outcome, so loading is cleared
            // before the result is checked.
            task.addOnCompleteListener {
                loading = false
                if (it.isSuccessful) {
                    navController.navigate(KokoroListScreens.HomeScreen.route) {
                        // The inclusive pop removes the login entry, so pressing back on home does
                        // not return to this form.
                        popUpTo(KokoroListScreens.LoginScreen.route) { inclusive = true }
                    }
                } else {
                    // A null exception or message leaves error null, so no error text appears.
                    error = it.exception?.message
                }
            }
        }
        error?.let { Text(text = it, color = Color.Red, fontFamily = poppinsFamily, modifier = Modifier.padding(16.dp)) }
        Row(modifier = Modifier.padding(16.dp)) {
            Text(
                text = if (showLoginForm) "New User? " else "Already have an account? ",
                color = Color.White,
                fontFamily = poppinsFamily
            )
            Text(
                text = if (showLoginForm) "Sign up" else "Login",
                modifier = Modifier.clickable {
                    showLoginForm = !showLoginForm
                    // Switching modes clears any stale error left from the other mode.
                    error = null
                },
                color = highlightColor,
                fontWeight = FontWeight.Bold,
                fontFamily = poppinsFamily
            )
        }
    }
}
