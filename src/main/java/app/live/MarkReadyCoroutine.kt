/*
 * Sends an empty chat batch, marks the model ready, then refreshes its state.
 */
package app.live

class MarkReadyCoroutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.sendChatMessages(emptyList())
        viewModel.isReady = true
        viewModel.updateState()
    }
}
