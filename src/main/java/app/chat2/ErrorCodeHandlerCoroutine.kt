/*
 * Invokes the callback only for the error code "EC0001"; a null response or any other code is
 * ignored.
 */
package app.chat2

import com.drasavio.android.base.BaseErrorResponse

private fun errorCodeHandler(errorResponse: BaseErrorResponse?, onErrorCallback: () -> Unit) {

    if (errorResponse?.code == "EC0001") {
        onErrorCallback.invoke()
    }

}
