/*
 * Emits true to the view model's flagState, setting the flag.
 */
package app.chat2

suspend fun setFlagTrue(viewModel: ChatViewModel2) {
    viewModel.flagState.emit(true)
}
