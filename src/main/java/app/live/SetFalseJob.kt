/*
 * Emits false to the view model's activeState.
 */
package app.live

suspend fun SetFalseJob(viewModel: LiveViewModel) {
    viewModel.activeState.emit(false)
}
