/*
 * Finishes a report submission once the server answers: a response whose success is false or null
 * shows the general error and stops. Otherwise the repository, cast to PushTokenRepository, runs
 * RefreshSuspendLambda for the stored user id in its logger and scope context. Only after that
 * returns is the token registration launched.
 */
package app.fragment

import app.base.BaseViewModel.Companion.showErrorMessage
import app.base.createViewModelScope
import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import app.remote.calls.RefreshSuspendLambda
import app.chat2.ResultHandler
import com.drasavio.android.R
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.withContext

suspend fun FeedbackSubmitContinuation( response: BaseResponse<*>, viewModel: FragmentViewModel, onComplete: () -> Unit) {
    if (response.success != true) {
        viewModel.showErrorMessage(stringId = R.string.error_general)
        return
    }
    val systemPubKey = viewModel.repository
    val userId = SharedPrefsStore.getUserId()
    val success = systemPubKey as PushTokenRepository
    withContext(success.logger + success.scope, RefreshSuspendLambda(success, userId, null))
    // The token is registered and the user asked to log in again; on failure ResultHandler 14 does
    // the same without the token.
    viewModel.launchInBackground(viewModel.createViewModelScope(onFailure = ResultHandler(14, viewModel, onComplete))) { fcmTokenRegistrar(viewModel, onComplete) }
}
