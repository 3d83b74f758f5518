/*
 * Suspending call that has the owner's chat data source cancel a message, reporting through the
 * wrapped callback.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.feed.CallbackAdapter

internal class SendMessageSuspend(private val owner: ChatViewModel2, private val message: LocalChatMessageModel, private val callback: MessageCallback) {
    suspend fun run() { owner.chatDataSource.cancelMessage(message, CallbackAdapter(21, callback)) }
}
