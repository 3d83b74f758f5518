/*
 * Publishes a prepared message list to the view model's messagesFlow when invoked.
 */
package app.chat2

import java.util.ArrayList

internal class SubmitMessagesCoroutine(
    private val messages: ArrayList<Any>,
    private val chatViewModel: ChatViewModel2,

) {
    suspend operator fun invoke(){
        chatViewModel.messagesFlow.emit(messages)
    }

}
