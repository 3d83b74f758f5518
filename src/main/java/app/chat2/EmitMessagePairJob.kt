/*
 * Pushes a model-and-text pair onto the view model's message event stream.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun ChatViewModel2.emitMessagePair(
    model: LocalChatMessageModel,
    message: String
) {
    messageEvents.emit(model to message)
}
