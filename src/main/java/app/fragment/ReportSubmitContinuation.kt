package app.fragment

import app.core2.CoroutineBuilders as ApiCalls
import app.remote.calls.PushTokenRepository
import app.remote.calls.SaveMapLambda
import com.drasavio.android.base.BaseResponse
import kotlinx.coroutines.CoroutineScope

suspend fun ReportSubmitContinuation(viewModel: FragmentViewModel, reason: String?, onComplete: () -> Unit) {
    val queryState = viewModel.queryState
    // The chosen reason is read from queryState, while the reason parameter is sent as the
    // passcode; a non-String value throws.
    val reason1 = queryState.value as String
    val systemPubKey = viewModel.repository as PushTokenRepository

    val params = HashMap<String, String>()
    params["reason"] = reason1
    // Without two-factor the caller has no passcode, and none is sent.
    if (reason != null) params["passcode"] = reason
    val createEdgeException = ApiCalls.safeApiCall(systemPubKey, SaveMapLambda(systemPubKey, params, null))
     as BaseResponse<*>
    // The response body goes to FeedbackSubmitContinuation, which shows an error unless success is
    // true.
    createEdgeException.suspendBody { FeedbackSubmitContinuation(it, viewModel, onComplete) }
}

/** The report as the block that ClickRouter launches (with no passcode: two-factor is off). */
class ReportSubmitContinuation(private val viewModel: FragmentViewModel, private val reason: String?, private val onComplete: () -> Unit, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReportSubmitContinuation(viewModel, reason, onComplete)
}
