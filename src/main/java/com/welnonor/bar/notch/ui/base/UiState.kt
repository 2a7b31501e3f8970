/*
 * Models a screen's result as loaded data, an error message or loading.
 */
package com.welnonor.bar.notch.ui.base

sealed interface UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>
    data class Error(val message: String) : UiState<Nothing>
    object Loading : UiState<Nothing>
}
