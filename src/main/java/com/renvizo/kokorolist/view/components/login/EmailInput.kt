/*
 * Email field built on InputField, with the email keyboard and a Next key.
 */
package com.renvizo.kokorolist.view.components.login

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.renvizo.kokorolist.view.components.core.InputField

@Composable
fun EmailInput(
    email: MutableState<String>,
    enabled: Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default
) {
    // The label is fixed as Email, and what the Next key does comes from the caller's
    // keyboardActions.
    InputField(
        valueState = email,
        labelId = "Email",
        enabled = enabled,
        keyboardType = KeyboardType.Email,
        imeAction = ImeAction.Next,
        onAction = keyboardActions
    )
}
