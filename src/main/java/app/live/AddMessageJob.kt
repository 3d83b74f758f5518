/*
 * Queues a chat message and refreshes the list, both under messageMutex.
 */
package app.live

import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.sync.withLock

internal suspend fun LiveViewModel.AddMessageJob(str: MessageDetailModel?) {
    messageMutex.withLock {
        str?.let { message ->
            pendingMessages.add(message)
        }

        // Runs even for a null message.
        refreshMessages()
    }
}
