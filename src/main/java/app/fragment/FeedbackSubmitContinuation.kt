package app.fragment

import app.prefs.SharedPrefsStore
import app.remote.calls.PushTokenRepository
import app.remote.calls.RefreshSuspendLambda
import app.chat2.ResultHandler
import com.drasavio.android.R
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.withContext

suspend fun FeedbackSubmitContinuation( response: BaseResponse<*>, viewModel: FragmentViewModel, onComplete: () -> Unit) {
    // A null success counts as failure: a general error is shown and nothing further runs.
    if (response.success != true) {
        viewModel.showErrorMessage(messageRes = R.string.error_general)
        return
    }
    val systemPubKey = viewModel.repository
    val userId = SharedPrefsStore.getUserId()
    val success = systemPubKey as PushTokenRepository
    // The token refresh must finish before the follow-up action is launched, because withContext
    // suspends until it returns.
    withContext(success.scope + success.dispatcher, RefreshSuspendLambda(success, userId, null))
    viewModel.launchInBackground(viewModel.createViewModelScope(onResult = ResultHandler(14, viewModel, onComplete)), block = ActionCallback(viewModel, onComplete, null))
}
