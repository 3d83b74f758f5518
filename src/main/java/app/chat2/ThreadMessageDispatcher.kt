/*
 * Saves a thread message to the local cache by mapping it to a message entity for the DAO.
 */
package app.chat2

import com.drasavio.android.model.LocalChatMessageModel
import app.cache.ChatCacheMapper

suspend fun DmManagerImpl.dispatchThreadMessage(message: LocalChatMessageModel) {
    messageDao.saveMessage(
        ChatCacheMapper.toMessageEntity(message)
    )
}
