/*
 * Compares the live room's current balance with a target amount and emits the formatted size of
 * any drop or rise on the owner's matching flow. It then stores the target as the new balance and
 * notifies the owner.
 */
package app.event.jobs

import app.live.LiveRoomViewModel
import app.ui.helpers.AppUtils
import com.drasavio.android.model.BalanceModel
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class BalanceWatcherLambda(
    private val owner: LiveRoomViewModel,
    private val targetAmount: Double,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        val balance = owner.balance.value as BalanceModel
        // A current 10.0 and a target 7.0 give 3.0, so balanceDecreased emits the formatted 3.0.
        // Equal amounts emit nothing but still store and notify.
        val delta = balance.amount - targetAmount
        // Report how much the balance dropped or grew before storing the new amount.
        if (delta > 0.0) {
            owner.balanceDecreased.emit(AppUtils.formatAmount(abs(delta)))
        } else if (delta < 0.0) {
            owner.balanceIncreased.emit(AppUtils.formatAmount(abs(delta)))
        }

        owner.balanceState.value = BalanceModel(targetAmount, "TVS")
        owner.onBalanceUpdated()
        return Unit
    }
}
