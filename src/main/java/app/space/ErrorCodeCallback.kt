/*
 * Passes the error's code to the callback only when errorCode is 422 and code is E003, E004, E010
 * or E005. Any other error, including a null one, is ignored.
 */
package app.space

import com.drasavio.android.base.BaseErrorResponse

fun handleErrorCode(error: BaseErrorResponse?, errorCallback: (code: String) -> Unit) {
    when {
        error != null && error.errorCode == 422 && error.code == "E003" -> errorCallback(error.code)
        error != null && error.errorCode == 422 && error.code == "E004" -> errorCallback(error.code)
        error != null && error.errorCode == 422 && error.code == "E010" -> errorCallback(error.code)
        error != null && error.errorCode == 422 && error.code == "E005" -> errorCallback(error.code)
    }
}
