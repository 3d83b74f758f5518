/*
 * Replaces the messages state with the given list of message models.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend inline fun ChatViewModel.submitList(list: ArrayList<LocalChatMessageModel>) {

    messagesState.value = list
}
