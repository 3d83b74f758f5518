/*
 * Publishes the host role string and marks host mode as enabled.
 */
package app.live

internal class SetHostStateRoutine(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke() {
        viewModel.hostRoleFlow.emit("HOST")
        viewModel.hostEnabledFlow.emit(true)
    }
}
