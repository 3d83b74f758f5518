/*
 * Publishes a wheel response's data to the view model's events and fields, and calls refreshPage
 * only when that wheel is active.
 */
package wheel

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.model.GameWheelOfFortuneModel

suspend fun GameWheelOfFortuneViewModel.applyWheelResponseCoroutine(result: BaseResponse<GameWheelOfFortuneModel>, refreshPage: () -> Unit) {
    with(modelEvents) {
        tryEmit(result.data)
        wheelModel = result.data
        // No data counts as zero spins.
        remainingSpins = result.data?.remain ?: 0
        result.data?.also {
            if (it.active == true) {
                refreshPage()
            }
        }
    }
}
