/*
 * Calls the stored callback only for error code EC0001; a null response or any other code is
 * ignored.
 */
package app.chat2

import com.drasavio.android.base.BaseErrorResponse

class ErrorCodeHandler(
    private val onUnauthorized: ChatFragmentTask
) {
    fun handle(errorResponse: BaseErrorResponse?) {
        if (errorResponse?.code == "EC0001") {
            onUnauthorized.invoke()
        }
    }
}
