/*
 * Loads all balances through the view model's repository and emits a BalanceModel to stateFlow for
 * each "TVS" entry. When data is null, it returns without emitting.
 */
package app.minigame2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

object TvsBalanceSync {
    suspend fun MiniGameViewModel.syncTvsBalance() {
        val balancesWrapper = (repository.loadAll() as BaseResponse<BalanceInfoModel>).data ?: return
        for (tvsBalance in balancesWrapper.balances) {
            // The match is exact and case-sensitive. Several TVS entries each emit, in list order.
            if (tvsBalance.amountCurrency == "TVS") {
                stateFlow.emit(BalanceModel(tvsBalance.amount, tvsBalance.amountCurrency, tvsBalance.frozen))
            }
        }
    }
}
