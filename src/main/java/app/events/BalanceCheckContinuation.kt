/*
 * Checks each TVS balance against the event price and reports 2 (enough) or 1 (short) to both the
 * view model and the callback, once for every matching balance entry.
 */
package app.events

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.EventModel

fun checkBalance(
    balanceInfo: BalanceInfoModel?,
    event: EventModel?,
    viewModel: LiveDetailViewModel,
    callback: (Int, BalanceModel) -> Unit
) {
    if (balanceInfo == null) return
    val balances = balanceInfo.balances ?: return
    
    for (balance in balances) {
        if (balance.amountCurrency == "TVS") {
            val amount = balance.amount
            // A missing or unparseable price becomes 0.0, so any non-negative amount counts as
            // enough; amount 50 with price "80" gives 1.
            val price = event?.price?.toDoubleOrNull() ?: 0.0
            
            if (amount >= price) {
                viewModel.emitEvent(2, null)
                callback(2, balance)
            } else {
                viewModel.emitEvent(1, null)
                callback(1, balance)
            }
        }
    }
}
