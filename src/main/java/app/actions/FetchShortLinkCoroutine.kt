/*
 * Resolves a short code through the view model's wallet repository via safeApiCall. It calls
 * onSuccess only when the response carries ShortLinkDataModel data, so null data ends quietly.
 */
package app.actions

import app.core2.CoroutineBuilders
import app.remote.calls.PushTokenRepository
import app.remote.calls.UpdateSuspend
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.ShortLinkDataModel

suspend fun fetchShortLinkCoroutine(
    viewModel: MainViewModel,
    shortCode: String,
    onSuccess: Function1<ShortLinkDataModel,Unit>,
) {
  val repo = viewModel.walletRepository
  // This cast throws ClassCastException if the repository is any other implementation.
  val repoImpl: PushTokenRepository = (repo as PushTokenRepository)
  val response: BaseResponse<*> = (CoroutineBuilders.safeApiCall(repoImpl,
      UpdateSuspend(shortCode, repoImpl, null)) as BaseResponse<*>)
  val data: ShortLinkDataModel? = (response.data as ShortLinkDataModel?)
  if (data != null) {
    onSuccess.invoke(data)
  }
}
