package app.channel4

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

// Publishes only the TVS balance from the loaded balance list.
internal suspend fun ScreenViewModel.syncTvsBalances(balanceInfo: BalanceInfoModel?) {
    if (balanceInfo == null) return
    for (model in balanceInfo.balances.iterator()) {
        if (model.amountCurrency == "TVS") {
            val model1 = BalanceModel(
                model.amount,
                model.amountCurrency,
            )
            balanceFlow.emit(model1)
        }
    }
}
