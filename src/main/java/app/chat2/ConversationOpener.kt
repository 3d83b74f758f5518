/*
 * Loads chat data onto the given view model based on the query. A non-empty query fetches that
 * conversation, passes it to selectedChat's k, starts message and connection observation, then
 * fetches its details with the text in a coroutine launched in the owner's safeScope(false). An
 * empty query only launches a fetch of the conversation list.
 */
package app.chat2

import app.base.safeScope

import kotlinx.coroutines.launch

class ConversationOpener(
    private val query: String,
    private val owner: ChatViewModel,
    private val text: String
) {
    suspend fun run() {
        if (query.length > 0){
            val conversation = owner.chatConnector.getConversation(query)
            owner.selectedChat.k(conversation)
            owner.observeMessages()
            owner.observeConnection()
            owner.safeScope(false).launch { owner.getConversationInformAsync(conversation, text) }
        }
        else{
            owner.safeScope(false).launch { owner.getConversations() }
        }
    }
}
