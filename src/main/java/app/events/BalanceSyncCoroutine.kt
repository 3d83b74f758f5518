/*
 * Compares the balance held in the view model's balance flow with the amount in a socket response.
 * It emits the formatted difference on the message events when the balance dropped, or on the
 * navigation events when it rose, then stores the new balance.
 */
package app.events

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import kotlin.math.abs
import app.drasavio.taskrunner.TextUtils2

class BalanceSyncCoroutine(
    private val viewModel: LiveDetailViewModel,
        private val response: BalanceSocketResponse,
) {
    suspend fun run() {
        val currentBalance = (viewModel.balanceStateFlow.value as BalanceModel).amount
        val newBalance = response.getTvsAmount()
        // For example, a current balance of 100 and a new one of 70 give 30, which goes to the
        // message events; 70 to 100 gives -30, which goes to navigation as 30.
        val diff = currentBalance - newBalance

        if (diff > 0) {
            viewModel.messageEvents.emit(TextUtils2.formatAmount(abs(diff)))
        } else if (diff < 0) {
            viewModel.navigationEvents.emit(TextUtils2.formatAmount(abs(diff)))
        }

        viewModel.balanceState.value =
            BalanceModel(amount = newBalance, amountCurrency = "TVS")
    }
}
