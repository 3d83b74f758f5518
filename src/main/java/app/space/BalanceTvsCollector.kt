/*
 * Filters a balance response down to its TVS entries and pushes each one into the view model's
 * balance state.
 */
package app.space

import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel

class BalanceTvsCollector(
    private val viewModel: PostViewModel
) {

    suspend fun collect(response: BalanceInfoModel?) {

        // A null response or balance list emits nothing, and several TVS entries each emit, in
        // list order. The currency match is exact and case-sensitive.
        response?.balances?.forEach { model ->

            if (model.amountCurrency == "TVS") {

                viewModel.balanceState.emit(
                    BalanceModel(
                        model.amount,
                        model.amountCurrency
                    )
                )
            }
        }
    }
}
