package wheel

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun GameWheelOfFortuneViewModel.refreshCoroutine() {
    // Refreshing reuses the spin path with an empty reload callback.
    spinWheel {}
}

/** The refresh as a block for the view model's launchers. */
class RefreshCoroutine(
    private val viewModel: GameWheelOfFortuneViewModel,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refreshCoroutine()
}
