package com.renvizo.kokorolist.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renvizo.kokorolist.data.utils.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Moves state to Loading at once, then to the call's result or its error message.
 */
internal fun <T> ViewModel.load(state: MutableStateFlow<UiState<T>>, call: suspend () -> T) {
    // Set synchronously, before the coroutine starts, so a screen recomposing on Idle sees Loading
    // and does not call again.
    state.value = UiState.Loading
    viewModelScope.launch {
        state.value = try {
            UiState.Success(call())
        } catch (e: Exception) {
            UiState.Error(e.message)
        }
    }
}
