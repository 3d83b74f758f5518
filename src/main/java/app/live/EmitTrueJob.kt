/*
 * A suspending job that sets the view model's pendingFlag to true.
 */
package app.live

class EmitTrueJob(val viewModel: LiveViewModel) {
    suspend fun run() {
        viewModel.pendingFlag.value = true
    }
}
