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

// Tells the size of a socket balance change the way FetchResponseCollector tells a loaded one (a rise
// to gainMessages, a drop to lossMessages), then publishes the new TVS balance.
suspend fun ScreenViewModel.applyBalanceChange(response: com.drasavio.android.model.BalanceSocketResponse) {
    val diff = response.getTvsAmount() - balanceFlow.value.amount
    if (diff > 0.0) {
        gainMessages.emit(app.drasavio.taskrunner.TextUtils2.formatAmount(Math.abs(diff)))
    } else if (diff < 0.0) {
        lossMessages.emit(app.drasavio.taskrunner.TextUtils2.formatAmount(Math.abs(diff)))
    }
    balanceFlow.value = BalanceModel(response.getTvsAmount(), "TVS")
}
