/*
 * Forwards the code of a 422 error to the callback only when it is E003, E004 or E010; null errors
 * and any other code are ignored.
 */
package app.space

import com.drasavio.android.base.BaseErrorResponse

class ErrorCodeHandler2(private val onErrorCode: (String?) -> Unit) {
    fun handle(error: BaseErrorResponse?) {
        if ((error?.errorCode == 422 && error.code == "E003") || (error?.errorCode == 422 && error?.code == "E004") || (error?.errorCode == 422 && error?.code == "E010")) {
            onErrorCode(error?.code)
        }
    }
}
