package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

internal class SendMessageCoroutine(
    private val  chatViewModel: ChatViewModel2,
    private val message: LocalChatMessageModel

) {

    /**
     * Emits the message to selectedMessage; this suspends until the flow accepts it.
     */
    suspend fun invoke(){
        chatViewModel.selectedMessage.emit(message )
    }



}
