package app.account

import app.core2.CoroutineBuilders
import app.remote.calls.DraftListener
import app.remote.calls.PushTokenRepository
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CurrencyExchangeModel

// The account requests of the view model's user repository (a PushTokenRepository), made through
// its API.

/** The currencies the server offers for showing amounts in (the currency dialog's list). */
suspend fun DraftListener.fetchMenuList(): BaseResponse<List<CurrencyExchangeModel>> =
    CoroutineBuilders.callApi(this) { (this as PushTokenRepository).api.getCurrencies() }

/** The exchange rate of the currency named [name]. */
suspend fun DraftListener.fetchPageByName(name: String): BaseResponse<String> =
    CoroutineBuilders.callApi(this) { (this as PushTokenRepository).api.getExchangeRate(name) }
