/*
 * Implements a suspend (CoroutineScope) -> Unit, so a launcher can run it like a lambda. Each
 * invoke sends the billing call through CoroutineBuilders.callApi with the view model's
 * repository.
 */
package app.wallet

import app.core2.CoroutineBuilders
import app.remote.calls.BillingRefreshSuspend
import com.drasavio.android.model.MyCountryModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Loads the user's country and passes it, possibly null, to [onCountryLoaded].
 */
class FetchMyCountryCoroutine(
    private val viewModel: WithdrawViewModel,
    private val onCountryLoaded: (MyCountryModel?) -> Unit,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
    val response = withContext(coroutineContext) {
        CoroutineBuilders.callApi(repository) { BillingRefreshSuspend(repository)() }
    }
    // The callback runs even when data is null, so it must handle a missing country.
    onCountryLoaded(response.data)
}
}
