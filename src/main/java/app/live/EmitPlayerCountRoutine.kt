/*
 * Republishes the view model's current playerCount value through playerCountFlow.
 */
package app.live

internal class EmitPlayerCountRoutine(
    private val viewModel: LiveViewModel
) {
    suspend operator fun invoke() {
        viewModel.playerCountFlow.emit(viewModel.playerCount)
    }
}
