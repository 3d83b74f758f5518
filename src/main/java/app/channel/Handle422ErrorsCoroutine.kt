/*
 * Passes an error's code to the callback only when the status is 422 and the code is one of four
 * listed values. The class exposes this as a suspend handler for BaseErrorResponse.
 */
package app.channel

import com.drasavio.android.base.BaseErrorResponse

internal suspend fun handle422ErrorsCoroutine(
    error: BaseErrorResponse?,
    onError: (String?) -> Unit
)
{
    // A null error, any other status or any other code does nothing. For example, errorCode 400
    // with E003 leaves onError uncalled.
    if ((error?.errorCode == 422)
        && (
                (error?.code == "E003") ||
                        (error?.code == "E004") ||
                        (error?.code == "E005") ||
                        (error?.code == "E010"))
    ) {
        onError.invoke(error?.code)
    }
}

/** handle422ErrorsCoroutine as the error-response handler that ChannelInformFragment2 gives the scope. */
class Handle422ErrorsCoroutine(private val onError: (String?) -> Unit, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = handle422ErrorsCoroutine(error, onError)
}
