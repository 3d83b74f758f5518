/*
 * Fetches a channel from the remote repository, casts the response data to the server model and
 * maps it to the local model. A null data value reaches the callback as null.
 */
package app.chat2

import app.cache.ChatCacheMapper
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ServerConversationsModel

suspend fun conversationFetchCoroutine(
                    chatViewModel: ChatViewModel2,
                    arguments: String,
                    callback: (LocalConversationsModel?) -> Unit
                ) {
                    val data = (chatViewModel.remoteRepository.fetchChannel(arguments) as BaseResponse<*>).data as ServerConversationsModel?
                    val model: LocalConversationsModel? = data?.let { ChatCacheMapper.toLocalConversationsModel(it) }
                    callback(model)
                }
