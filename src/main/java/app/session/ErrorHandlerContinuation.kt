package app.session

import com.drasavio.android.base.BaseErrorResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [app.base.ScopedExceptionHandler]'s coroutine for a [NetworkErrorHandler]: hands the error to
 * [NetworkErrorHandler.handleError]. That handler shows no message, so [showError] is not read.
 */
internal class ErrorHandlerContinuation(
    val handler: NetworkErrorHandler,
    val throwable: Throwable,
    val showError: Boolean,
    val onTimeout: () -> Unit,
    val onNoInternetConnection: () -> Unit,
    val onIOError: () -> Unit,
    val onServerError: (suspend (BaseErrorResponse) -> Unit)?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Exceptions from the handler are printed and swallowed, so error handling never crashes
        // the coroutine.
        try {
            handler.handleError(throwable, onTimeout, onNoInternetConnection, onIOError, onServerError)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
