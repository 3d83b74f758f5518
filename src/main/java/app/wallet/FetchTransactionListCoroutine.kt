package app.wallet

import app.core2.CoroutineBuilders
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.TransactionHistoryModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the list for [userId] and publishes its results, or an empty list
 * when the response carries none, to [errorLive].
 */
class FetchTransactionListCoroutine(
    private val viewModel: WithdrawViewModel,
    private val userId: String,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    val response = withContext(coroutineContext) {
        // The request runs in the caller's coroutine context, with no switch of dispatcher.
        CoroutineBuilders.callApi(repository) { repository.api.getTvsTransactions(userId) }
    }
    val resp: BaseListDataResponse<TransactionHistoryModel>? = response.data
    // A missing response or a null results field both give an empty list, so observers always get
    // a non-null value.
    val list = resp?.results ?: emptyList()
    errorLive.setValue(list)
}
}
