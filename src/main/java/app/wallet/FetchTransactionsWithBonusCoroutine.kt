package app.wallet

import app.core2.CoroutineBuilders
import app.remote.calls.FetchItemCoroutine
import app.remote.calls.GetSpaceInfo
import com.drasavio.android.model.TeviBonusListModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the transactions for [userId], attaches to each one the bonus entry
 * whose `billyTxId` matches its id, and publishes the list to `resultLive`.
 * An empty list is published when the response carries no results.
 */
class FetchTransactionsWithBonusCoroutine(
    private val viewModel: WithdrawViewModel,
    private val userId: String,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) { with(viewModel) {
    val response = withContext(coroutineContext) {
        CoroutineBuilders.callApi(repository) { FetchItemCoroutine(userId, repository)() }
    }
    // When there are no results, an empty list is published and the bonus request is skipped.
    val list = response.data?.results ?: run {
        resultLive.setValue(emptyList())
        return
    }

    // The bonus entries of all transactions are requested in one call with a
    // comma-separated list of the transaction ids.
    val spaceIds = list.joinToString(",") { it.id.toString() }
    val bonusResponse = withContext(coroutineContext) {
        CoroutineBuilders.callApi(repository) { GetSpaceInfo(spaceIds, repository)() }
    }
    val bonusList: List<TeviBonusListModel> = bonusResponse.data?.results ?: emptyList()
    // When two bonus entries share a billyTxId, associateBy keeps the last one.
    val byBillyTxId = bonusList.associateBy { it.billyTxId }

    // A transaction with no matching entry gets a null bonusModel, which clears any earlier value.
    list.forEach { tx -> tx.bonusModel = byBillyTxId[tx.id] }
    resultLive.setValue(list)
}
} }
