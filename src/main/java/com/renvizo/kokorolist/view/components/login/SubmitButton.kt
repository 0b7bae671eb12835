/*
 * Full-width padded submit button for the login form, driven by the loading and validity flags the
 * caller passes in.
 */
package com.renvizo.kokorolist.view.components.login

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.renvizo.kokorolist.ui.theme.poppinsFamily

/**
 * Enabled only for valid input while no request runs; shows a spinner while loading.
 */
@Composable
fun SubmitButton(textId: String, loading: Boolean, validInputs: Boolean, onClick: () -> Unit?) {
    // The lambda wraps onClick so that its nullable Unit result is dropped.
    Button(
        onClick = { onClick() },
        enabled = !loading && validInputs,
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ) {
        // The spinner replaces the label rather than sitting beside it, and is sized to 24 dp.
        if (loading) CircularProgressIndicator(modifier = Modifier.size(24.dp))
        else Text(text = textId, fontFamily = poppinsFamily, modifier = Modifier.padding(4.dp))
    }
}
