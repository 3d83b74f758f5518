/*
 * Resets the counter by emitting 0 on counterFlow.
 */
package app.live

suspend fun emitZeroCounter(viewModel: LiveRoomViewModel) {
    viewModel.counterFlow.emit(0)
}
