/*
 * Compares the user's TVS balance with the event price and calls one of two callbacks;
 * LoadEventCoroutine hands it the balance result.
 */
package app.live

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.EventModel

class BalanceCheckCoroutine(private val action: EventModel?, private val onEnoughBalance: () -> Unit, private val onInsufficientBalance: () -> Unit) {

    suspend operator fun invoke(balance: BalanceInfoModel?) {
        // Only TVS balances are compared against the event price
        balance?.balances?.forEach { balance ->
            if (balance.amountCurrency == "TVS") {
                val amount = balance.amount
                // A null event, a null price or unparsable price text counts as 0.0. Each TVS
                // entry fires one callback, and no TVS entry fires none.
                if (amount >= (action?.price?.toDoubleOrNull() ?: 0.0)) {
                    onEnoughBalance()
                } else {
                    onInsufficientBalance()
                }
            }
        }
    }
}
