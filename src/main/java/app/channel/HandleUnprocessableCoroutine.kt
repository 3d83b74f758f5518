/*
 * Passes an error's code to the callback only for status 422 with one of four listed codes. The
 * class wraps this as a suspend handler for BaseErrorResponse.
 */
package app.channel

import com.drasavio.android.base.BaseErrorResponse

internal suspend fun handleUnprocessableCoroutine(
    error: BaseErrorResponse?,
    onError: (String?) -> Unit
)
{
    // These are the same four codes Handle422ErrorsCoroutine checks, in a different order, so both
    // give the same result. A null error or any other status is ignored.
    if ((error?.errorCode == 422)
        && (
                (error?.code == "E003") ||
                        (error?.code == "E004") ||
                        (error?.code == "E010") ||
                        (error?.code == "E005"))
    ) {
        onError.invoke(error?.code)
    }
}

/** handleUnprocessableCoroutine as the error-response handler that ChannelInformFragment2 gives the scope. */
class HandleUnprocessableCoroutine(private val onError: (String?) -> Unit, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = handleUnprocessableCoroutine(error, onError)
}
