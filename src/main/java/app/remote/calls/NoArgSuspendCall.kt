/*
 * Calls the chat api's online-status check-in, which takes no arguments.
 */
package app.remote.calls

internal class NoArgSuspendCall(
    private val repository: ChatRepository,
) {
    suspend operator fun invoke() = repository.api.checkinOnlineStatus()
}
