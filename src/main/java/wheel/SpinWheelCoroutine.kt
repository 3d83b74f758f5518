/*
 * Spends a purchase, then spins the wheel, storing the drawn item and spins left before reloading
 * the action button and emitting the result; SpinWheelCoroutine wraps it as a launchable block.
 */
package wheel

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.game.model.GameWheelOfFortuneCreateHistoryModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun GameWheelOfFortuneViewModel.spinWheelCoroutine(
    reloadActionButton: () -> Unit,
    onErr: (String) -> Unit,
) {
    with(wheelModel) {
        val id = this?.itemId
        if (this != null && id != null) {
            val gs = gameService
            // Stops only when numberOfSpin is nonzero and no spins remain: numberOfSpin 3 with
            // remaining 0 gives the error.
            if ((this.numberOfSpin == 0 || remainingSpins != 0).not()) {
                return@spinWheelCoroutine onErr("Run out of spins")
            }
            val result = gs.updatePurchase(id, pendingCode) as BaseResponse<*>
            // The spin is requested only after the purchase update reports success; otherwise
            // nothing changes.
            if (result.success == true) {
                val serverCall = wheelRequestService.doSpinWheel(mapOf(Pair("channel_id", gameId)))
                val resultData: GameWheelOfFortuneCreateHistoryModel? = serverCall.data
                selectedItem = resultData?.result
                // A reply without remain stores -1, which the check above treats as spins left.
                remainingSpins = resultData?.remain ?: -1
                reloadActionButton()
                resultEvent.emit(resultData?.result)
            }
        }
    }
}

/** The spin as a block for the view model's launchers. */
class SpinWheelCoroutine(
    private val viewModel: GameWheelOfFortuneViewModel,
    private val reloadActionButton: () -> Unit,
    private val onErr: (String) -> Unit,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.spinWheelCoroutine(reloadActionButton, onErr)
}
