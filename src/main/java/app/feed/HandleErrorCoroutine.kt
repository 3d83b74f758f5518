/*
 * Maps a backend error to a result string. A 404 gives an empty string, and a 422 with code E003,
 * E004, E005 or E010 gives that code. Any other error, including null, leaves onResult uncalled.
 * The class adapts this as a suspend error handler.
 */
package app.feed

import com.drasavio.android.base.BaseErrorResponse

fun handleErrorCoroutine(error: BaseErrorResponse?, onResult: (String?) -> Unit) {
    when {
        (error?.errorCode == 404) -> {
            onResult("")
        }
        ((error?.errorCode == 422) && (error?.code == "E003")) || ((error?.errorCode == 422) && (error?.code == "E004")) || ((error?.errorCode == 422) && (error?.code == "E010")) || ((error?.errorCode == 422) && (error?.code == "E005")) -> {
            onResult(error?.code.toString())
        }
    }
}

/** handleErrorCoroutine as the error handler that EventJoinAction hands to createViewModelScope. */
class HandleErrorCoroutine(private val onResult: (String?) -> Unit, completion: Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(error: BaseErrorResponse) = handleErrorCoroutine(error, onResult)
}
