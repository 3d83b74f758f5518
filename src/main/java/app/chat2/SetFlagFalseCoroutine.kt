/*
 * Emits false to the view model's flagState, clearing the flag.
 */
package app.chat2

suspend fun setFlagFalse(viewModel: ChatViewModel2) {
    viewModel.flagState.emit(false)
}
