/*
 * Emits the given conversation model into the view model's conversationState.
 */
package app.chat2

import com.drasavio.android.model.LocalConversationsModel

suspend fun ConversationSaveCoroutine(
    chatViewModel: ChatViewModel,
    channelModel: LocalConversationsModel,
) = chatViewModel.conversationState.emit(channelModel)
