/*
 * Fetches server conversations for a sub-member through the payment repository's fetchChannel. It
 * maps them to the local model with ChatCacheMapper and hands onSuccess the result, or null when
 * the response carries no data.
 */
package app.actions

import app.cache.ChatCacheMapper
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ServerConversationsModel

suspend fun fetchConversationsCoroutine(
    viewModel: MainViewModel,
    subMemberId: String,
    onSuccess: Function1<LocalConversationsModel?, Unit>,
) {
  val response = viewModel.paymentRepository.fetchChannel(subMemberId) as BaseResponse<*>
  val model: ServerConversationsModel? = (response.data as ServerConversationsModel?)
  val resultData: LocalConversationsModel? =
      if (model != null) ChatCacheMapper.toLocalConversationsModel(model) else null
  onSuccess.invoke(resultData)
}
