package app.subscription

import app.remote.calls.EventApi
import app.remote.calls.bodyOrThrow
import kotlinx.coroutines.CoroutineScope
import app.remote.calls.clientSecretRequest
import com.drasavio.android.base.BaseResponse
import retrofit2.Response

/** Sends the Stripe client secret for the page's createStripeCallback action. */
class PurchaseRetryAction(
    private val viewModel: ModerationViewModel,
    private val eventCode: String,
    private val onComplete: () -> Unit,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The event code is passed as the client secret. onComplete runs after the call returns.
        val response = ((viewModel.repository as EventApi).clientSecretRequest(eventCode) as Response<BaseResponse<Any>>).bodyOrThrow()
        response.data
        onComplete()
    }
}
