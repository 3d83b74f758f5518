/*
 * Emits the two IntRef counters as a pair of doubles on progressPairFlow.
 */
package app.live

import kotlin.jvm.internal.Ref

suspend fun emitProgress(viewModel: LiveRoomViewModel, ref: Ref.IntRef, ref2: Ref.IntRef) {
    viewModel.progressPairFlow.emit(Pair(ref.element.toDouble(), ref2.element.toDouble()))
}
