/*
 * Compares the stored balance with the socket amount, emits the formatted size of any change on
 * one of two event streams, then stores the new balance.
 */
package app.post2

import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse

/**
 * Applies a balance update from the socket and emits the formatted difference.
 */
class BalanceUpdateCoroutine(
    private val viewModel: CreatePostViewModel,
    private val response: BalanceSocketResponse
) {

    suspend fun run() {

        val oldAmount = viewModel.balance.value.amount
        val newAmount = response.tvsAmount
        // For example, 100 before and 70 after gives 30, which goes to a toast; 70 to 100 gives
        // -30, which goes to a dialog. Zero emits nothing, but the balance is still stored.
        val diff = oldAmount - newAmount

        // Balance went down
        if (diff > 0) {
            val purchasedAmount = TextUtils2.formatAmount(kotlin.math.abs(diff))
            viewModel.toastEvents.emit(purchasedAmount)
        }
        // Balance went up
        else if (diff < 0) {

            val purchasedAmount = TextUtils2.formatAmount(kotlin.math.abs(diff))
            viewModel.dialogEvents.emit(purchasedAmount)
        }

        viewModel.balanceState.value = BalanceModel(newAmount, "TVS")
    }
}
