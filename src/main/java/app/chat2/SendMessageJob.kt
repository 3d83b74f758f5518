package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun Chatviewmodel.sendMessage(message: LocalChatMessageModel) {

    // Replaces any forward not yet observed.
    _onForwardChat.value = message
}
