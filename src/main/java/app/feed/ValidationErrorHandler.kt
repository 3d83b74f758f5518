/*
 * Passes a 422 error response's code to onErrorCode only when it is one of the four listed codes.
 * Null responses, other status codes and other codes produce no call.
 */
package app.feed

import com.drasavio.android.base.BaseErrorResponse

internal class ValidationErrorHandler(
    private val onErrorCode: (String?) -> Unit
) {
    suspend operator fun invoke(response: BaseErrorResponse?) {
        val code = response?.code
        if (response != null &&
            response.errorCode == 422 &&
            (code == "E003" || code == "E004" || code == "E010" || code == "E005")
        ) {
            onErrorCode(code)
        }
    }
}
