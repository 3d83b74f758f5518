package app.home.jobs

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

// Publishes the "TVS" entries of the loaded balances to the balance state.
internal suspend fun PostViewModel.tvsBalanceCollector(balanceInfo: BalanceInfoModel?) {
    // A null balance emits nothing, so the last published balance stays in place.
    if (balanceInfo == null) return
    for (model in balanceInfo.balances) {
        // Every "TVS" entry is emitted in list order, so with several the last one wins.
        if (model.amountCurrency == "TVS") {
            balanceState.emit(BalanceModel(model.amount, model.amountCurrency))
        }
    }
}
