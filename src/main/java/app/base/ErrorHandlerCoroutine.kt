package app.base

import kotlinx.coroutines.CoroutineScope

/** Extension: [BaseViewModel.errorHandlerCoroutine] — pasa el error al manejador y luego a [handleError]. */
internal suspend fun BaseViewModel.errorHandlerCoroutine(
    exceptionHandler: (throwable: Throwable) -> Unit,
    throwable: Throwable,
    loader: Boolean,
    callStart: () -> Unit,
    callCompletion: () -> Unit,
    callError: () -> Unit,
    work: suspend CoroutineScope.() -> Unit,
) {
    // Exceptions from the handler or handleError are printed and swallowed, so error handling
    // never crashes the coroutine.
    try {
        exceptionHandler(throwable)
        handleError(throwable, loader, callStart, callCompletion, callError, work)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
