package payouts

import app.core2.CoroutineBuilders
import app.remote.calls.LookupLambda
import app.wallet.DetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Background block for a tap on a payout history row: fetches the payout request [id] and hands
 * the returned transaction (null when the response has none) to [callback].
 */
class PayoutRequestTask(
    private val viewModel: DetailViewModel,
    private val id: String,
    private val callback: (Any?) -> Any?,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = CoroutineBuilders.execute(viewModel.repository, LookupLambda(id, viewModel.repository))
        callback(response.data)
    }
}
