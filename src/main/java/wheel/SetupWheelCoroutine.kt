/*
 * Loads one wheel by id, publishes and stores it with its spins, then tells loadRemoteData whether
 * none came back; SetupWheelCoroutine wraps this as a launchable block.
 */
package wheel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun GameWheelOfFortuneViewModel.setupWheelCoroutine(
    itemCode: String?,
    itemId: String?,
    loadRemoteData: (Boolean?) -> Unit
) {
    // Code and id are stored before the fetch, so later requests use them even if the fetch
    // throws.
    pendingCode = itemCode
    gameId = itemId
    with(wheelRequestService.fetchSingleGame(itemId).data) {
        modelEvents.tryEmit(this)
        wheelModel = this
        remainingSpins = this?.remain ?: 0
        // Passes true when the response had no data.
        loadRemoteData(this == null)
    }
}

/** The wheel setup as a block for the view model's launchers; loadRemoteData is told whether no wheel came. */
class SetupWheelCoroutine(
    private val viewModel: GameWheelOfFortuneViewModel,
    private val itemCode: String?,
    private val itemId: String?,
    private val loadRemoteData: (Boolean?) -> Any?,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.setupWheelCoroutine(itemCode, itemId) { loadRemoteData(it) }
}
