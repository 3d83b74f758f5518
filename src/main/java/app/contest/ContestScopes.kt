package app.contest

import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// The view model's scope helpers under the names the contest view models call them by.

/** safeScope whose onComplete may suspend: it is launched on the view model's scope when a block ends. */
internal fun BaseViewModel.errorHandlingScope(
    onError: ((Throwable) -> Unit)? = null,
    onComplete: (suspend () -> Unit)? = null,
): CoroutineScope = safeScope(
    onError = onError,
    onComplete = onComplete?.let { complete -> { viewModelScope.launch { complete() } } },
)

internal fun BaseViewModel.launchSafely(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job =
    launchInBackground(scope, null, block)
