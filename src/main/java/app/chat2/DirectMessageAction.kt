package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

/**
 * The callbacks of a message sent from [fragment] (ChatViewModel.sendMessage): kind 2 shows the
 * local copy at the top of the list, kinds 3 and 6 mark the copy the server confirmed as sent,
 * kinds 4 and 7 mark the message with the given temporary id as failed; kind 1 updates a message
 * in place (FetchSenderAvatarLambda's answer).
 */
class DirectMessageAction(private val fragment: DirectMessageFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val adapter = fragment.messageAdapter ?: return
        when (kind) {
            2 -> {
                adapter.prependMessage(value as LocalChatMessageModel)
                fragment.requestRefresh(false)
            }
            3, 6 -> adapter.markAsSent(value as LocalChatMessageModel)
            // The message a menu's callback data answered with replaces its row.
            1 -> adapter.updateMessage(value as LocalChatMessageModel)
            else -> adapter.markAsError(value as String)
        }
    }
}
