/*
 * Emits (false, false) on the chat pair flow, unlike chatEnabledEmitter's (false, true).
 */
package app.live

suspend fun chatPairEmitter(viewModel: LiveViewModel) {
    viewModel.chatPairFlow.emit(Pair(false, false))
}
