package com.renvizo.kokorolist.data.utils

/**
 * State of one request: nothing asked yet, running, its result, or why it failed.
 */
abstract class UiState<out T> {
    /**
     * Typed Nothing with out T, so one object fits every UiState<T>.
     */
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    data class Success<T>(val data: T) : UiState<T>()
    data class Error(val message: String?) : UiState<Nothing>()
}
