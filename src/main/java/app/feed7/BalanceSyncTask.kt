/*
 * Applies a balance pushed over the socket to the feed view model: compares it with the current
 * balance, emits the formatted size of any change on the decrease or increase flow, then publishes
 * the new balance.
 */
package app.feed7

import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import kotlin.math.abs

class BalanceSyncTask(private val viewModel: PostFeedViewModel, private val response: BalanceSocketResponse) {
    suspend fun run() {
        val oldAmount = viewModel.balanceStateFlow.value.amount
        // Positive diff means the balance dropped, negative means it rose; 100 to 70 gives diff 30
        // on balanceDecreased.
        val diff = oldAmount - response.tvsAmount
        if(diff > 0)
            viewModel.balanceDecreased.emit(TextUtils2.formatAmount(abs(diff)))
        else if(diff < 0)
            viewModel.balanceIncreased.emit(TextUtils2.formatAmount(abs(diff)))
        // Emitted even when the amount is unchanged, so observers still receive the latest
        // balance.
        viewModel.balanceState.emit(BalanceModel(response.tvsAmount, "TVS"))
    }
}
