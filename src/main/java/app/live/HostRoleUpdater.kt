package app.live

import com.drasavio.socket.model.PublisherModel
import app.prefs.SharedPrefsStore

// Sets the local user's role: HOST if they are the event's host, PUBLISHER if they are among the
// given publishers, otherwise VIEWER. Only the host also sets publisherFlow.
internal class HostRoleUpdater(
    private val viewModel: LiveViewModel,
    private val publishers: List<PublisherModel>,
) {
    suspend fun run() {
        // Host takes precedence, so a host also listed as a publisher still gets HOST.
        val iAmHost = viewModel.event?.host == SharedPrefsStore.instance.getUserUid()
        val iAmPublisher = publishers.any { it.id == SharedPrefsStore.instance.getUserUid() }
        if (iAmHost) {
            // PUBLISHER and VIEWER leave publisherFlow untouched rather than setting it false.
            viewModel.role_Flow.emit("HOST")
            viewModel.isHostFlow.emit(true)
        } else if (iAmPublisher) {
            viewModel.role_Flow.emit("PUBLISHER")
        } else {
            viewModel.role_Flow.emit("VIEWER")
        }
    }
}
