package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

/**
 * Assigns the same list instance, so later changes to it are visible to observers.
 */
suspend inline fun Chatviewmodel.submitList(list: ArrayList<LocalChatMessageModel>) {

    _chatMessages.value = list
}
