/*
 * Clears the view model's five flag flows, A to E, by emitting false to each in turn.
 */
package app.live

internal class ResetFlagsCoroutine(
    private val viewModel: LiveRoomViewModel
) {
    suspend fun run() {
        viewModel.flagFlowA.emit(false)
        viewModel.flagFlowB.emit(false)
        viewModel.flagFlowC.emit(false)
        viewModel.flagFlowD.emit(false)
        viewModel.flagFlowE.emit(false)
    }
}
