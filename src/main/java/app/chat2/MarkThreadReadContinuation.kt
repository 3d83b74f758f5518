package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

/**
 * Null conversation or message ids are passed on as empty strings.
 */
suspend fun markThreadRead(vm: ChatViewModel, message: LocalChatMessageModel, callback: (Any?) -> Unit) {
    (vm.repo as DmManagerImpl).removeLocalMessage(message.conversationId ?: "", message.id ?: "") {
        callback(it)
    }
}
