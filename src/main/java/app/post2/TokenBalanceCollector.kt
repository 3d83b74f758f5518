/*
 * Emits a BalanceModel into balanceState for each balance whose currency equals the checked code.
 */
package app.post2

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

suspend fun TokenBalanceCollector(viewModel: CreatePostViewModel, balanceInfo: BalanceInfoModel?) {
    // Null info or null balances emit nothing; duplicates emit repeatedly.
    balanceInfo?.balances?.forEach { balance ->
        if (balance.amountCurrency == "TVS") {
            viewModel.balanceState.emit(BalanceModel(balance.amount, balance.amountCurrency))
        }
    }
}
