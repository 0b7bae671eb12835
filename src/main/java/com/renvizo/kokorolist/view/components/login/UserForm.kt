/*
 * Renders a Compose login or sign-up form that keeps the email, password and password-visibility
 * state across configuration changes and derives a validity flag from them. The trimmed
 * credentials reach the caller's onDone either through the password field's keyboard action or
 * through the submit button. A shared FocusRequester lets the email field's IME action move focus
 * to the password field, so the focusRequester modifier on PasswordInput must stay attached for
 * that hop to work. While loading is true, both inputs are disabled and the flag is passed on to
 * the submit button.
 */
package com.renvizo.kokorolist.view.components.login

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.renvizo.kokorolist.R
import com.renvizo.kokorolist.data.utils.isValidEmail
import com.renvizo.kokorolist.ui.theme.highlightColor
import com.renvizo.kokorolist.ui.theme.poppinsFamily
import com.renvizo.kokorolist.view.navigation.KokoroListScreens

@Composable
fun UserForm(
    loading: Boolean = false,
    isCreateAccount: Boolean = false,
    navController: NavController,
    onDone: (String, String) -> Unit = { _, _ -> }
) {
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val passwordVisibility = rememberSaveable { mutableStateOf(false) }
    val passwordFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Recomputed only when either text changes. The email must be non-blank and pass isValidEmail,
    // and the trimmed password needs at least six characters: "abc123" passes, while " abc12 "
    // trims to five and fails.
    val valid = remember(email.value, password.value) {
        email.value.trim().isNotEmpty() &&
                email.value.isValidEmail() &&
                password.value.trim().isNotEmpty() &&
                password.value.trim().length > 5
    }

    Column(
        modifier = Modifier
            .background(Color.Transparent)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isCreateAccount) {
            Text(
                text = stringResource(R.string.create_account),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        } else {
            // invisible placeholder keeping the same height as the create-account text
            Text(
                text = " spacer \n spacer ",
                color = Color.Transparent,
                fontSize = 12.sp,
                fontWeight = FontWeight.Light,
                fontFamily = poppinsFamily,
                textAlign = TextAlign.Center
            )
        }
        // The FocusRequester is itself remembered once, so this key never changes and the same
        // action object is reused on every recomposition.
        val emailKeyboardAction = remember(passwordFocusRequester) {
            KeyboardActions { passwordFocusRequester.requestFocus() }
        }

        EmailInput(
            email = email,
            enabled = !loading,
            keyboardActions = emailKeyboardAction
        )

        Spacer(modifier = Modifier.height(6.dp))

        // Keyed on valid so the closure never acts on a stale flag. On an invalid form the action
        // does nothing. On a valid one it submits the trimmed values but, unlike the button path,
        // does not hide the keyboard.
        val passwordKeyboardAction = remember(valid, onDone, email, password) {
            KeyboardActions {
                if (!valid) return@KeyboardActions
                onDone(email.value.trim(), password.value.trim())
            }
        }
        PasswordInput(
            modifier = Modifier.focusRequester(passwordFocusRequester),
            password = password,
            label = "Password",
            enabled = !loading,
            passwordVisible = passwordVisibility,
            keyboardActions = passwordKeyboardAction
        )

        Row(modifier = Modifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The weighted spacer absorbs the free width, pushing the reset link toward the end of
            // the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Reset Password",
                modifier =
                    Modifier
                        .clickable {
                            // Navigates by the route string alone, so the typed email is not
                            // carried to the reset screen.
                            navController.navigate(KokoroListScreens.ResetPasswordScreen.route)
                        }
                        .padding(end = 24.dp),
                color = highlightColor,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // These labels are literals, while the create-account caption above comes from string
        // resources.
        val btnText = if (isCreateAccount) "Create Account" else "Login"

        // Reads the state holders at click time rather than values captured at composition, so the
        // latest text is sent. The keyboard is hidden only after onDone returns.
        val onSubmit = remember(onDone, email, password, keyboardController) {
            {
                onDone(email.value.trim(), password.value.trim())
                keyboardController?.hide()
            }
        }


        // Enabling or disabling the button from valid and loading is left to SubmitButton.
        SubmitButton(btnText, loading, valid, onSubmit)
    }
}
