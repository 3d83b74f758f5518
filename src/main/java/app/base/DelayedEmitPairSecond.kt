package app.base

import kotlinx.coroutines.delay
import kotlin.Pair

/**
 * Same pattern as delayedEmitPair, but on the toast stream via pairInterface.
 */
internal suspend fun BaseViewModel.delayedEmitPairSecond(pair: Pair<*, *>) {
    mutableToasts.emit(PairRangeEvent(null, pair, true))
    // Reset the event after three seconds
    delay(3000L)
    mutableToasts.emit(PairRangeEvent())
}
