/*
 * Keeps only the "TVS" entries of a fetched balance info and emits each as a BalanceModel into the
 * space view model's balance flow; a null info changes nothing.
 */
package app.space

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

class BalanceUpdateCoroutine(
    private val viewModel: SpaceViewModel,
) {

    suspend operator fun invoke(balanceInfo: BalanceInfoModel?) {
        balanceInfo ?: return
        for (balance in balanceInfo.balances) {
            if (balance.amountCurrency == "TVS") {
                val model = BalanceModel(balance.amount, balance.amountCurrency)
                // balanceFlow is a MutableStateFlow, so with several matching entries the last one
                // emitted stays as its value.
                viewModel.balanceFlow.emit(model)
            }
        }
    }
}
