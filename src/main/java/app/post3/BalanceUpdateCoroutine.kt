/*
 * Reacts to a socket balance message: the change from the held amount is emitted as formatted
 * text, then balanceState takes the new amount.
 */
package app.post3

import app.drasavio.taskrunner.TextUtils2
import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import kotlin.math.abs

internal suspend fun PostDetailViewModel.updateBalance(response: BalanceSocketResponse) {
    val oldAmount = balanceFlow.value.amount
    val newAmount = response.tvsAmount
    val diffAmount: Double
    // Old 10 and new 7.5 give 2.5 on loadEvents, a rise goes to refreshEvents, and no change emits
    // nothing.
    val diff = oldAmount - newAmount
    if (diff > 0) {
        diffAmount = diff
        loadEvents.emit(TextUtils2.formatAmount(abs(diffAmount)))
    } else if (diff < 0) {
        diffAmount = diff
        refreshEvents.emit(TextUtils2.formatAmount(abs(diffAmount)))
    }
    balanceState.value = BalanceModel(newAmount, "TVS")
}
