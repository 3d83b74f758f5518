package app.actions

import com.drasavio.android.base.BaseErrorResponse

/**
 * Passes the error code to [callback] for 422 responses with code E003, E004, E010 or E005.
 */
class ValidationErrorFilter(
    private val callback: (Any?) -> Unit
) {
    suspend fun filter(it: BaseErrorResponse?) {
        // Any other status or code, or a null response, is ignored without calling the callback.
        if (it != null && it.errorCode == 422 &&
            (it.code == "E003" || it.code == "E004" || it.code == "E010" || it.code == "E005")
        ) {
            callback.invoke(it.code)
        }
    }
}
