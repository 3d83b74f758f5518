/*
 * Fetches a collections post for an owner and post code through the view model's inbox repository
 * via safeApiCall. The response data, cast to a nullable CollectionsPostModel, always reaches
 * onSuccess, even when it is null.
 */
package app.actions

import app.core2.CoroutineBuilders
import app.remote.calls.PostRepository
import app.remote.calls.StringPairRequest
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.CollectionsPostModel

suspend fun fetchCollectionsPostCoroutine(
    viewModel: MainViewModel,
    ownerCode: String,
    postCode: String,
    onSuccess: Function1<CollectionsPostModel?, Unit>,
) {
  val repo: PostRepository = viewModel.inboxRepository
  val response: BaseResponse<*> = (CoroutineBuilders.safeApiCall(repo,
      StringPairRequest(repo, ownerCode, postCode, null)) as BaseResponse<*>)
  val resultData: CollectionsPostModel? = (response.data as CollectionsPostModel?)
  onSuccess.invoke(resultData)
}
