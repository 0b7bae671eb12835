/*
 * Shows one search field; on the keyboard action with non-blank text, it passes the trimmed text
 * to onSearch, then clears the field and hides the keyboard.
 */
package com.renvizo.kokorolist.view.components.search

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

import com.renvizo.kokorolist.view.components.core.InputField
import com.renvizo.kokorolist.vm.AnimeSearchViewModel

@Composable
fun SearchForm(
    modifier: Modifier = Modifier,
    viewModel: AnimeSearchViewModel,
    loading: Boolean = false,
    hint: String = "Search",
    onSearch: (query: String) -> Unit = {}
) {

    Column {
        // Saveable, so the typed text survives configuration changes such as rotation.
        val textState = rememberSaveable { mutableStateOf("") }
        val keyboard = LocalSoftwareKeyboardController.current
        // Recomputed only when the text changes; "  " trims to empty, so it is invalid.
        val valid = remember(textState.value) { textState.value.trim().isNotEmpty() }

        InputField(
            valueState = textState, labelId = "Search", enabled = true, onAction = KeyboardActions {
                // Blank input leaves the field untouched and skips onSearch.
                if (!valid) return@KeyboardActions
                onSearch(textState.value.trim())
                // Cleared only after onSearch has received the trimmed text.
                textState.value = ""
                keyboard?.hide()
            })
    }
}
