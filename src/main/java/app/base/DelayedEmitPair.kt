package app.base

import kotlinx.coroutines.delay
import kotlin.Pair
import kotlinx.coroutines.CoroutineScope

/**
 * Emits a locked pair event, then clears it with a default event.
 */
internal suspend fun BaseViewModel.delayedEmitPair(pair: Pair<*, *>) {
    mutableEvents.emit(PairRangeEvent(pair, null, true))
    // Reset the event after three seconds
    delay(3000L)
    mutableEvents.emit(PairRangeEvent())
}

/** delayedEmitPair as the block that MessageDetailAction launches. */
class DelayedEmitPair(private val viewModel: BaseViewModel, private val pair: Pair<*, *>, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.delayedEmitPair(pair)
}
