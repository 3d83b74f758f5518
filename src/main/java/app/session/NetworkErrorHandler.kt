/*
 * Sorts network failures into timeout, no-connection, other I/O and HTTP-error callbacks, and
 * builds coroutine scopes on a shared parent scope with exception handlers attached. For HTTP
 * errors, the error body is parsed into a BaseErrorResponse that carries the original exception
 * before it reaches the server-error callback.
 */
package app.session

import com.drasavio.android.base.BaseErrorResponse
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import retrofit2.HttpException

class NetworkErrorHandler(val scope: CoroutineScope) {

    suspend fun handleError(
        throwable: Throwable,
        onTimeout: () -> Unit,
        onNoInternetConnection: () -> Unit,
        onIOError: () -> Unit,
        onServerError: (suspend (BaseErrorResponse) -> Unit)?
    ) {
        throwable.printStackTrace()
        // Branch order matters: the timeout and connection exceptions are IOException subclasses,
        // so they must come before the IOException branch. A throwable that matches no branch is
        // only printed.
        when (throwable) {
            is SocketTimeoutException -> onTimeout()
            is ConnectException, is UnknownHostException -> onNoInternetConnection()
            is IOException -> onIOError()
            is HttpException -> {
                try {
                    // If parsing yields null, a default BaseErrorResponse is used, so the callback
                    // receives an object either way.
                    val errorResponse = (
                        MoshiHelper.toObject<BaseErrorResponse>(
                            throwable.response()?.errorBody()?.string(),
                            BaseErrorResponse::class.java
                        )
                            ?: BaseErrorResponse()
                        )
                        .apply {
                            this.httpException = throwable
                        }
                    // The catch also swallows exceptions thrown by onServerError itself.
                    onServerError?.invoke(errorResponse)
                } catch (e: Exception) {
                    // Failures while reading the error body are ignored
                }
            }
        }
    }

    fun createScope(onServerError: (suspend (BaseErrorResponse) -> Unit)? = null): CoroutineScope {
        // Uncaught errors are handled in a new coroutine on the parent scope with only the
        // server-error callback active, so timeouts and connection and I/O errors go nowhere
        // beyond the printed trace.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            scope.launch {
                handleError(
                    throwable,
                    onTimeout = {},
                    onNoInternetConnection = {},
                    onIOError = {},
                    onServerError = onServerError
                )
            }
        }
        return CoroutineScope(scope.coroutineContext + exceptionHandler)
    }

    /**
     * A child of the parent scope: cancelling the parent cancels it, while a failing coroutine
     * launched in it cancels neither its siblings nor the parent; the error goes to onError.
     */
    fun childScope(onError: (Throwable) -> Unit = { it.printStackTrace() }): CoroutineScope {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> onError(throwable) }
        return CoroutineScope(scope.coroutineContext + SupervisorJob(scope.coroutineContext[Job]) + exceptionHandler)
    }
}
