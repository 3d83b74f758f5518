/*
 * Asks the repository for a Stripe Connect link for one payout and passes its URL to the callback.
 */
package app.billing.task

import app.core2.CoroutineBuilders
import app.remote.calls.CreateStripeConnectLink
import app.wallet.PayoutFlowCallback
import com.drasavio.android.model.StripeLinkModel

internal suspend fun PayoutViewModel.payoutLinkSuspend(payoutId: String, onLinkReady: PayoutFlowCallback) {
    val response = CoroutineBuilders.request(repository, CreateStripeConnectLink(payoutId, repository))
    (response.data as? StripeLinkModel)?.let { stripeLinkModel ->
        stripeLinkModel.url?.let {
            // Not reached when the data is not a link model or has no URL.
            onLinkReady.invoke(it)
        }
    }
}
