package app.wallet

import app.remote.calls.UpdateDisplayNameCoroutine
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.TransactionHistoryModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Loads the list for [userId] and publishes its results, or an empty list
 * when the response carries none, to [transactionListLive].
 */
suspend fun WithdrawViewModel.fetchTransactionList(
    userId: String
) {
    val response = withContext(coroutineContext) {
        // The request runs in the caller's coroutine context, with no switch of dispatcher.
        repository.processRequest(UpdateDisplayNameCoroutine(userId, repository))
    }
    val resp: BaseListDataResponse<TransactionHistoryModel>? = response.data
    // A missing response or a null results field both give an empty list, so observers always get
    // a non-null value.
    val list = resp?.results ?: emptyList()
    transactionListLive.setValue(list)
}
