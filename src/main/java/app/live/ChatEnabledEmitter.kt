/*
 * Emits the pair (false, true) on the view model's chat pair flow.
 */
package app.live

suspend fun chatEnabledEmitter(viewModel: LiveViewModel) {
    viewModel.chatPairFlow.emit(Pair(false, true))
}
