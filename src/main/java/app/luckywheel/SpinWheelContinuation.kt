/*
 * Spins the wheel with requestTag, stores the result and hands it to onSpin (it may be null), then
 * lowers spinCount by one, which must hold a number.
 */
package app.luckywheel

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LuckyWheelSpin
import app.remote.calls.spin

internal suspend fun LuckyWheelViewModel.spinWheel(onSpin: (LuckyWheelSpin?) -> Unit) {
    val result = (luckyWheelRepository.spin(requestTag) as BaseResponse<LuckyWheelSpin>).data
    spinResult = result
    onSpin(result)
    spinCountState.value = (spinCount.value as Number).toInt() - 1
}
