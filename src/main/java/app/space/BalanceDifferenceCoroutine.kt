package app.space

import com.drasavio.android.model.BalanceModel
import com.drasavio.android.model.BalanceSocketResponse
import app.drasavio.taskrunner.TextUtils2

public suspend fun SpaceViewModel.balanceDifferenceCoroutine(response: BalanceSocketResponse) {
    val current = this@balanceDifferenceCoroutine.balanceState.value.amount
    val tvsAmount = response.getTvsAmount()
    // Emit the size of the change before publishing the new balance
    val diff = current - tvsAmount
    // Equal amounts emit nothing. Example: current 10.0 and new 7.5 give a diff of 2.5, which goes
    // to balanceDecreased.
    if (diff > 0.0) {
        this@balanceDifferenceCoroutine.balanceDecreased.emit(TextUtils2.formatAmount(Math.abs(diff)))
    } else if (diff < 0.0) {
        this@balanceDifferenceCoroutine.balanceIncreased.emit(TextUtils2.formatAmount(Math.abs(diff)))
    }
    // Published on every response, even when the amount is unchanged.
    this@balanceDifferenceCoroutine.balanceState.value = BalanceModel(tvsAmount, "TVS")
}
