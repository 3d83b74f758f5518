/*
 * Maps a local message to its database entity and saves it through the data source's message DAO.
 */
package app.chat2

import app.cache.ChatCacheMapper
import com.drasavio.android.model.LocalChatMessageModel

suspend fun messageSubmitCoroutine(
                    repository: DmManagerImpl,
                    entity: LocalChatMessageModel
                ) {
                    repository.messageDao.saveMessage(ChatCacheMapper.toMessageEntity(entity))
                }
