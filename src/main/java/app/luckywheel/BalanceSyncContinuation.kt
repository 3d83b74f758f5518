/*
 * Moves the stored balance to rewardMultiplier after announcing the gap as a grouped positive
 * number. When the old amount is above the multiplier the gap goes to spinEvents, and when it is
 * below it goes to messageEvents.
 */
package app.luckywheel

import app.ui.helpers.AppUtils
import com.drasavio.android.model.BalanceModel
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope

internal suspend fun LuckyWheelViewModel.syncBalance() {
    val amount = (balance.value as BalanceModel).amount
    val multiplier = rewardMultiplier
    // For amount 150 and multiplier 100, diff is 50, so "50" in grouped form goes to spinEvents;
    // equal values emit nothing but still reset the balance.
    val diff = amount - multiplier
    if (diff > 0.0) {
        spinEvents.emit(AppUtils.formatGroupedNumber(abs(diff)))
    } else if (diff < 0.0) {
        messageEvents.emit(AppUtils.formatGroupedNumber(abs(diff)))
    }
    balanceState.value = BalanceModel(multiplier, "TVS")
}

/** syncBalance as a block for the view model's launchers; the second argument is unused. */
internal fun BalanceSyncContinuation(viewModel: LuckyWheelViewModel, unused: Any?): suspend CoroutineScope.() -> Unit =
    { viewModel.syncBalance() }
