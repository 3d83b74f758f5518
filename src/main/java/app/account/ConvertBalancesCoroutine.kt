/*
 * Splits balance entries between two flows by currency code; a null input emits nothing.
 */
package app.account

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

suspend fun AccountViewModel.convertBalances(
    balance: BalanceInfoModel?
) {
    balance ?: return
    balance.balances.forEach {
        // Only TVS entries go to socketBalanceFlow; every other currency goes to balanceFlow.
        if (it.amountCurrency == "TVS") {
            socketBalanceFlow.emit(BalanceModel(it.amount, it.amountCurrency))
        } else {
            balanceFlow.emit(BalanceModel(it.amount, it.amountCurrency))
        }
    }

}
