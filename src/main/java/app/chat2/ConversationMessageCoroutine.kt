/*
 * Asks the data source to remove one local message, passing null ids as empty strings. Its onSee
 * callback builds and runs a LocalMessageAction around onComplete and the message.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel

suspend fun conversationMessageCoroutine(
                    chatViewModel: ChatViewModel2,
                    message: LocalChatMessageModel,
                    onComplete: (Boolean) -> Unit
                ) {
                    (chatViewModel.chatDataSource as DmManagerImpl).removeLocalMessage(
                        conversationId = message.conversationId ?: "",
                        id = message.id ?: "",
                        onSee = { LocalMessageAction(onComplete, message, 0).invoke() }
                    )
                }
