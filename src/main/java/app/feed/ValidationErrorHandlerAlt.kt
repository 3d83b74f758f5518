/*
 * Applies the same filter as ValidationErrorHandler: only a non-null response with errorCode 422
 * and one of the four listed codes reaches onErrorCode, and nothing else produces a call.
 */
package app.feed

import com.drasavio.android.base.BaseErrorResponse

internal class ValidationErrorHandlerAlt(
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
