/*
 * Sends an error response to one of two callbacks, depending on its status and code.
 */
package app.live

import com.drasavio.android.base.BaseErrorResponse

fun ErrorCodeHandler(baseErrorResponse: BaseErrorResponse?, onError: (String?) -> Unit, onElse: () -> Unit) {
    // Only 422 with one of five codes matches; a null response fails every clause, so onElse runs.
    if (baseErrorResponse?.errorCode == 422 && baseErrorResponse.code == "E003" || baseErrorResponse?.errorCode == 422 && baseErrorResponse.code == "E004" || baseErrorResponse?.errorCode == 422 && baseErrorResponse.code == "E010" || baseErrorResponse?.errorCode == 422 && baseErrorResponse.code == "E005" || baseErrorResponse?.errorCode == 422 && baseErrorResponse.code == "C001") {
        onError(baseErrorResponse.code)
    } else {
        onElse()
    }
}
