/*
 * Classifies the signed-in user as host, publisher or viewer by comparing uids with the event and
 * the publisher list, then publishes the role.
 */
package app.live

import com.drasavio.socket.model.PublisherModel
import app.prefs.SharedPrefsStore

class ResolveRoleCoroutine(private val viewModel: LiveViewModel, private val publishers: List<PublisherModel>) {
    suspend operator fun invoke() {
        val isHost = viewModel.currentEvent?.host == SharedPrefsStore.instance.getUserUid()
        val isPublisher = publishers.any { it.id == SharedPrefsStore.instance.getUserUid() }

        val roleFlow = viewModel.roleFlow
        // Host is checked first, so a host who also appears among the publishers is emitted as
        // HOST.
        val value = if (isHost) {
            "HOST"
        } else if (isPublisher) {
            "PUBLISHER"
        } else {
            "VIEWER"
        }
        roleFlow.emit(value)
        // The host flag is set only after the role has been published
        if (isHost) {
            // isHostFlow gets only true and never a false.
            viewModel.isHostFlow.emit(true)
        }
    }
}
