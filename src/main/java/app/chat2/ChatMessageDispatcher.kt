/*
 * Saves one chat message to the local cache by mapping it to a message entity and handing that to
 * the message DAO.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.cache.ChatCacheMapper

suspend fun DmManagerImpl.dispatchMessage(message: LocalChatMessageModel) {
            messageDao.saveMessage(
                ChatCacheMapper.toMessageEntity(
                    message
                )
            )
}
