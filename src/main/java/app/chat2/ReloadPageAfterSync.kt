/*
 * Chat event carrying a possibly null message list for reloading the page after a sync.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

data class ReloadPageAfterSync(
    val messageList: List<LocalChatMessageModel>?
) : ChatEvent()
