package app.wallet

import app.remote.calls.BillingRefreshSuspend
import com.drasavio.android.model.MyCountryModel
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Loads the user's country and passes it, possibly null, to [onCountryLoaded].
 */
suspend fun WithdrawViewModel.oneOffFetchMyCountry(onCountryLoaded: (MyCountryModel?) -> Unit) {
    val response = withContext(coroutineContext) {
        repository.processRequest(BillingRefreshSuspend(repository))
    }
    // Null is passed on as it is, so the callback has to handle a missing country.
    onCountryLoaded(response.data)
}
