/*
 * Makes the given conversation the current value of the selected model.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

suspend fun ChatViewModel2.submitConversation(conversation: LocalConversationsModel) {

    selectedModel.value = conversation
}
