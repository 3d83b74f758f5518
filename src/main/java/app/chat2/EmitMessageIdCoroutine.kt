/*
 * Publishes the message id carried by a change update on messageIdFlow.
 */
package app.chat2

import com.drasavio.android.model.ChatMessageChangeModel

suspend fun ChatViewModel2.`emitMessageIdCoroutine`(`update`: ChatMessageChangeModel) {
    `messageIdFlow`.emit(`update`.`messageId`)
}
