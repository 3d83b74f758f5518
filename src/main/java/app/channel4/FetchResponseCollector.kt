/*
 * Fetches all balances through the view model's apiService and compares each TVS entry's amount
 * with the stored balance state. A rise is emitted as a formatted amount on gainMessages and a
 * drop on lossMessages. The entry then replaces the stored balance in balanceFlow, which
 * balanceState reads.
 */
package app.channel4

import app.ui.helpers.AppUtils
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.BalanceModel
import kotlin.math.abs

class FetchResponseCollector(
    private val viewModel: ScreenViewModel
) {
    suspend fun collect() {
        val response = viewModel.apiService.loadAll() as BaseResponse<BalanceInfoModel>
        response.suspendResult { data: BalanceInfoModel? ->
            val balanceList = data ?: return@suspendResult
            for (balance in balanceList.balances) {
                if (balance.amountCurrency == "TVS") {
                    // The reported amount minus the stored one. For example, stored 100.0 and
                    // reported 40.0 gives -60.0, a loss, which is emitted as its absolute value.
                    val delta =
                        balance.amount - viewModel.balanceState.value.amount
                    if (delta > 0.0) {
                        viewModel.gainMessages.emit(
                            AppUtils.formatGroupedNumber(
                                abs(delta)
                            )
                        )
                    } else if (delta < 0.0) {
                        viewModel.lossMessages.emit(
                            AppUtils.formatGroupedNumber(
                                abs(delta)
                            )
                        )
                    }
                    // Stored after emitting, so a second TVS entry is compared with this one. An
                    // equal amount emits nothing but is still stored.
                    viewModel.balanceFlow.value = BalanceModel(balance.amount, balance.amountCurrency)
                }
            }
        }
    }
}
