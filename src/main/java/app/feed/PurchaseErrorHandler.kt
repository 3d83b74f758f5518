package app.feed

import com.drasavio.android.base.BaseErrorResponse

/**
 * Error-response handler of a purchase request: hands the server's message to onError.
 */
class PurchaseErrorHandler(val onError: (String) -> Any?) : suspend (BaseErrorResponse) -> Unit {
    override suspend fun invoke(response: BaseErrorResponse) {
        onError(response.message.orEmpty())
    }
}
