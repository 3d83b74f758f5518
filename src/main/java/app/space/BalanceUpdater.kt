/*
 * Applies a socket balance update to the view model, signalling how far the balance fell or rose
 * before storing the new amount.
 */
package app.space

import app.ui.helpers.formatGroupedNumber
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import kotlin.math.abs

class BalanceUpdater(private val viewModel: PostViewModel, private val response: BalanceSocketResponse) {
    suspend fun update() {
        val oldBalance = viewModel.balanceFlow.value.amount
        val newBalance = response.tvsAmount
        // Old 500 and new 350 give 150 on deficitFlow, old 350 and new 500 give 150 on
        // surplusFlow, and equal amounts emit neither.
        val difference = oldBalance - newBalance

        if (difference > 0) {
            viewModel.deficitFlow.emit(formatGroupedNumber(abs(difference)))
        } else if (difference < 0) {
            viewModel.surplusFlow.emit(formatGroupedNumber(abs(difference)))
        }

        viewModel.balanceState.emit(BalanceModel(newBalance, "TVS"))
    }
}
