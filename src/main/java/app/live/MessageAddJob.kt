/*
 * Adds an incoming message to the view model's pending list under messageMutex, then rebuilds the
 * message list while still holding the lock.
 */
package app.live

import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.sync.withLock

class MessageAddJob(
    private val outerViewModel: LiveViewModel, 
    private val model: MessageDetailModel?
) {
    suspend fun run() {
        outerViewModel.messageMutex.withLock {
            if (model != null) {
                outerViewModel.pendingMessages.add(model)
            }
            // This runs even for a null model, so a null message only triggers a refresh.
            outerViewModel.updateMessageList()
        }
    }
}
