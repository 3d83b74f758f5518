/*
 * Fetches a channel by its id and passes the callback a conversations model mapped for local use.
 */
package app.chat2

import app.cache.ChatCacheMapper
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ServerConversationsModel

class ConversationsLoadJob(
    private val vm: ChatViewModel,
    private val cid: String,
    private val cb: (LocalConversationsModel?) -> Unit,
) {
    suspend fun run() {
        val resp = vm.chatRepository.fetchChannel(cid) as BaseResponse<*>
        // When the response carries no data, the callback gets null instead of a mapped model.
        cb((resp.data as ServerConversationsModel?)?.let { ChatCacheMapper.toLocalConversationsModel(it) })
    }
}
