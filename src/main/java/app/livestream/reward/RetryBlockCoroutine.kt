package app.livestream.reward

import com.drasavio.android.base.BaseErrorResponse

/** Error-response handler of LuckyMoneyViewModel.runWithRetry: hands the server's error to [function]. */
class RetryBlockCoroutine(private val function: Function1<*, *>) : suspend (BaseErrorResponse) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(error: BaseErrorResponse) {
        (function as (Any?) -> Any?).invoke(error)
    }
}
