/*
 * Hands a merged message list to selectionChannel; send suspends until the channel accepts it.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun ChatViewModel2.sendChannelItems(merged: List<LocalChatMessageModel>) {
    selectionChannel.send(merged)
}
