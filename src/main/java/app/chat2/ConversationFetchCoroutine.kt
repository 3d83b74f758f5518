package app.chat2

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ServerConversationsModel

suspend fun conversationFetchCoroutine(
                    chatViewModel: ChatViewModel2,
                    arguments: String,
                    callback: ChatCallback
                ) {
                    // A null or non-server payload yields a null model, and the callback is still
                    // invoked with null.
                    val data = (chatViewModel.remoteRepository.fetchChannel(arguments) as BaseResponse<*>).data as ServerConversationsModel?
                    val model: LocalConversationsModel? = data?.toLocalModel()
                    callback(model)
                }
