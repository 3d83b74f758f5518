package app.extensions

import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The view model's safe scope under the name the chat's coroutine steps call it by: showLoading as
 * in safeScope, and onError gets each failure of a block launched on it.
 */
fun BaseViewModel.errorHandlingScope(
    showLoading: Boolean = true,
    onError: ((Throwable) -> Unit)? = null,
): CoroutineScope = safeScope(showLoading, onError = onError)
