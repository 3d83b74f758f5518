/*
 * Emits null to the view model's reset signal as a trigger.
 */
package app.live

class ResetSignalSender(
    private val viewModel: LiveViewModel
) {
    suspend fun send() {
        viewModel.resetSignal.emit(null)
    }
}
