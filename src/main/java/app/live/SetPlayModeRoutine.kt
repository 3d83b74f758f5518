/*
 * Sets the host role, clears play state, then publishes a play mode picked by the integer.
 */
package app.live

internal class SetPlayModeRoutine(
    private val viewModel: LiveViewModel,
    private val mode: Int
) {
    suspend operator fun invoke() {
        viewModel.hostRoleFlow.emit("HOST")
        viewModel.hostEnabledFlow.emit(true)
        viewModel.clearPlayState()

        // mode 2 yields "L1"; any other value, such as 0 or 1, yields "P1".
        if (mode == 2) {
            viewModel.playModeFlow.emit("L1")
        } else {
            viewModel.playModeFlow.emit("P1")
        }
    }
}
