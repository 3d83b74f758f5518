/*
 * A suspending job that sends an empty list through the view model's sendChatMessages.
 */
package app.live

class ClearListJob(private val viewModel: LiveViewModel) {
    suspend fun run() {
        viewModel.sendChatMessages(
            emptyList()
        )
    }
}
