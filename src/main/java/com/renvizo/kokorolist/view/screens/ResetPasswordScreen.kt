/*
 * Asks Firebase Authentication to send a password reset message to a typed address. The address is
 * saveable state handed to EmailInput, while loading and error are plain remembered state. The
 * submit button is enabled only for a trimmed address that passes isValidEmail. The completion
 * listener either shows a toast and pops the back stack, or shows an inline error.
 */
package com.renvizo.kokorolist.view.screens

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import com.renvizo.kokorolist.data.utils.isValidEmail
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.components.core.AppNameHeader
import com.renvizo.kokorolist.view.components.login.EmailInput
import com.renvizo.kokorolist.view.components.login.SubmitButton

/**
 * Sends a password reset to an e-mail, says so and returns to login; a failure stays with its reason.
 */
@Composable
fun ResetPasswordScreen(navController: NavController) {
    val context = LocalContext.current
    // Passed to EmailInput as the MutableState itself, and kept across configuration changes
    // because of rememberSaveable.
    val email = rememberSaveable { mutableStateOf("") }
    // Unlike email, loading and error use remember only, so a recreated screen starts idle with no
    // error shown.
    var loading by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    Column(
        modifier = Modifier.fillMaxSize().padding(top = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AppNameHeader(textSize = 36)
        Text(text = "Reset your password", color = Color.White, fontFamily = poppinsFamily, modifier = Modifier.padding(16.dp))
        // Disabled while loading, so the address cannot change between the request and the toast
        // that reads it again.
        EmailInput(email = email, enabled = !loading)
        val sendReset: () -> Unit = {
            loading = true
            FirebaseAuth.getInstance().sendPasswordResetEmail(email.value.trim()).addOnCompleteListener {
                // Cleared before the branch so both outcomes enable the input and button again.
                loading = false
                if (it.isSuccessful) {
                    Toast.makeText(context, "Reset link sent to ${email.value.trim()}", Toast.LENGTH_SHORT).show()
                    navController.popBackStack()
                } else {
                    // A failure whose exception has no message leaves error null, so no red text
                    // appears.
                    error = it.exception?.message
                }
            }
        }
        SubmitButton("Send Reset Link", loading, email.value.trim().isValidEmail(), sendReset)
        error?.let { Text(text = it, color = Color.Red, fontFamily = poppinsFamily, modifier = Modifier.padding(16.dp)) }
    }
}
