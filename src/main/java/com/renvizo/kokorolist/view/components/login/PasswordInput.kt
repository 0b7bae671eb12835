/*
 * Password field built on InputField, whose masking the user toggles with a Show/Hide button. The
 * visibility flag is a state the caller owns, so the caller decides how long it lives.
 */
package com.renvizo.kokorolist.view.components.login

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import com.renvizo.kokorolist.view.components.core.InputField

@Composable
fun PasswordInput(
    modifier: Modifier,
    password: MutableState<String>,
    label: String,
    enabled: Boolean,
    passwordVisible: MutableState<Boolean>,
    keyboardActions: KeyboardActions
) {
    // While passwordVisible is false, PasswordVisualTransformation masks the text. Only how the
    // text is drawn changes; the value in state stays the same. Each tap on the button flips the
    // flag, which swaps the transformation on the next recomposition.
    InputField(
        modifier = modifier,
        valueState = password,
        labelId = label,
        enabled = enabled,
        keyboardType = KeyboardType.Password,
        onAction = keyboardActions,
        visualTransformation = if (passwordVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
        trailingIcon = {
            TextButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
                // The label names the action, not the current state: "Show" while masked and
                // "Hide" while visible.
                Text(if (passwordVisible.value) "Hide" else "Show")
            }
        }
    )
}
