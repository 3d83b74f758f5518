/*
 * Removes a message through the repository, using empty strings for missing ids, and passes Unit
 * to the callback once the repository completes.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun markThreadRead(vm: ChatViewModel, message: LocalChatMessageModel, callback: (Any?) -> Unit) {
    vm.repository.removeLocalMessage(message.conversationId ?: "", message.id ?: "") {
        callback(Unit)
    }
}
