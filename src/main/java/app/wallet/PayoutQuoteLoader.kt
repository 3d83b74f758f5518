/*
 * Asks the repository for a payout quote using the exchange id, amount and currency fixed at
 * construction. The response's data, which may be null, is passed to onQuote.
 */
package app.wallet

import app.remote.calls.getQuotePayout
import com.drasavio.android.model.QuotePayoutModel

/** Loads a payout quote and passes its data to [onQuote]. */
class PayoutQuoteLoader(
    private val viewModel: WithdrawViewModel,
    private val exchangeId: String,
    private val amount: String,
    private val currency: String,
    private val onQuote: (QuotePayoutModel?) -> Unit,
) {
    suspend operator fun invoke() {
        val response = viewModel.repository.getQuotePayout(
            exchangeId = exchangeId,
            amount = amount,
            currency = currency,
        )
        onQuote(response.data)
    }
}
