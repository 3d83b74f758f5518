/*
 * Holds a failure with its view model, loader flag and callbacks as fields, so it can be handled
 * later as a suspend block over a CoroutineScope. Exceptions thrown while handling are printed and
 * swallowed, while other Throwables propagate.
 */
package app.base

import com.drasavio.android.base.BaseErrorResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** [ScopedExceptionHandler]'s coroutine: pasa el error al manejador y luego a [BaseViewModel.handleError]. */
internal class ErrorHandlerCoroutine(
    val exceptionHandler: (throwable: Throwable) -> Unit,
    val throwable: Throwable,
    val viewModel: BaseViewModel,
    val loader: Boolean,
    val callStart: () -> Unit,
    val callCompletion: () -> Unit,
    val callError: () -> Unit,
    val work: (suspend (BaseErrorResponse) -> Unit)?,
    completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    try {
        exceptionHandler(throwable)
        // This step is skipped when exceptionHandler throws.
        BaseViewModel.handleError(viewModel, throwable, loader, callStart, callCompletion, callError, work)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    }
}
