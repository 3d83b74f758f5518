package app.wallet

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.StripeLinkModel
import app.remote.calls.CreateStripeConnectLink
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

/**
 * Requests a Stripe link for [userId] and passes the returned URL, when
 * present, to [onUrlReceived].
 *
 * @param userId     Id forwarded to the repository.
 * @param onUrlReceived Callback invoked with the Stripe URL when present.
 */
suspend fun WithdrawViewModel.fetchStripeLink(
    userId: String,
    onUrlReceived: (String) -> Unit,
) {
    // withContext with the caller's own context runs the request without moving it to another
    // dispatcher.
    val response = withContext(coroutineContext) {
        repository.execute(CreateStripeConnectLink(userId, repository)) as BaseResponse<StripeLinkModel>
    }
    // When the response has no data or no URL, the callback is never called.
    response.data?.url?.let { onUrlReceived(it) }
}
