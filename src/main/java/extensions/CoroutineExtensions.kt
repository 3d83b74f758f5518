@file:JvmName("CoroutineExtensions")

package extensions

import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The view model's scope with its error handling (the built `BaseViewModel.createViewModelScope`,
 * the same arguments and mask): a failed request shows the toast and goes to [onError].
 */
fun exceptionHandler(viewModel: BaseViewModel, showToast: Boolean, onErrorResponse: Any?, onError: Any?, mask: Int): CoroutineScope =
    BaseViewModel.createViewModelScope(viewModel, showToast, onErrorResponse, onError, mask)

/** Runs [block] on [scope] (one that [exceptionHandler] made), started at once when [start] is null. */
@Suppress("UNCHECKED_CAST")
fun launchWithHandler(viewModel: BaseViewModel, scope: CoroutineScope, start: CoroutineStart?, block: Any, mask: Int): Job =
    scope.launch(EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
