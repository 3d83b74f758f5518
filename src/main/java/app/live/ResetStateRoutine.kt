/*
 * Clears the pinned-message and banned-user lists, then turns chat off.
 */
package app.live

internal class ResetStateRoutine(private val viewModel: LiveViewModel) {
    suspend operator fun invoke() {
        viewModel.pinnedMessagesFlow.emit(emptyList())
        viewModel.bannedUsersFlow.emit(emptyList())
        viewModel.chatEnabledFlow.emit(false)
    }
}
