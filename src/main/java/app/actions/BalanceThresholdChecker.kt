/*
 * Loads all balances through the view model's API service. For each "TVS" balance, it calls one of
 * two callbacks depending on whether the amount reaches minAmount.
 */
package app.actions

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel

internal class BalanceThresholdChecker(
    private val viewModel: MainViewModel,
    private val minAmount: Long,
    private val onSufficient: () -> Unit,
    private val onInsufficient: () -> Unit
) {
    suspend fun run() {
        val response: BaseResponse<BalanceInfoModel> =
            viewModel.apiService.loadAll() as BaseResponse<BalanceInfoModel>
        response.data?.balances?.forEach { balance ->
            if (balance.amountCurrency == "TVS") {
                // The check is inclusive, so with minAmount 100 an amount of 100 calls
                // onSufficient. Null data or no TVS balance calls neither callback.
                if (balance.amount >= minAmount) {
                    onSufficient()
                } else {
                    onInsufficient()
                }
            }
        }
    }
}
