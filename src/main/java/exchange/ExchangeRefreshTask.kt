package exchange

import app.account.AccountViewModel
import app.account.fetchAndReport
import kotlinx.coroutines.CoroutineScope

/**
 * The block launched after a new display currency is saved: fetches the exchange rate of that
 * currency into the view model and preferences, then runs [onDone].
 */
class ExchangeRefreshTask(private val viewModel: AccountViewModel, private val onDone: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchAndReport(onDone)
}
