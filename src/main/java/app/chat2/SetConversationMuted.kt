package app.chat2

import com.drasavio.android.model.LocalConversationsModel

private suspend fun LocalConversationsModel.setConversationMuted(
    channelViewModel: ChannelViewModel,
    onCallback: (Boolean) -> Unit
) {
    // A null muted value counts as unmuted, so the first toggle mutes the conversation.
    val value = muted != true
    with(channelViewModel.messageRepository) {
        updateFields(id.orEmpty(), mapOf("muted" to value))
    }
    // The callback gets the new muted value after updateFields returns.
    onCallback.invoke(value)
}
