/*
 * Resets the paid flag by emitting false on paidFlagFlow.
 */
package app.live

suspend fun resetPaidFlag(viewModel: LiveRoomViewModel) {
    viewModel.paidFlagFlow.emit(false)
}
