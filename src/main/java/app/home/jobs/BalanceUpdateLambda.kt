/*
 * Compares the balance already held with a socket push, emits the grouped absolute difference on
 * the amount flow when the held amount was higher or on the error flow when it was lower, and then
 * stores the pushed TVS amount.
 */
package app.home.jobs

import app.ui.helpers.AppUtils
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import kotlin.math.abs

class BalanceUpdateLambda(
    val viewModel: PostViewModel,
    val response: BalanceSocketResponse
) {
    suspend fun run() {
        viewModel.balanceStateFlow.value.let {
            // Example: a held 100 and a pushed 70 give a diff of 30, sent to amountChannel. A held
            // 70 and a pushed 100 give -30, sent as "30" to errorChannel. Equal amounts send
            // nothing.
            val diff = it.amount - response.tvsAmount
            if (diff > 0) {
                viewModel.amountChannel.emit(AppUtils.formatGroupedNumber(abs(diff)))
            } else if (diff < 0) {
                viewModel.errorChannel.emit(AppUtils.formatGroupedNumber(abs(diff)))
            }
        }
        viewModel.balanceState.emit(
            BalanceModel(response.tvsAmount, "TVS")
        )
    }
}
