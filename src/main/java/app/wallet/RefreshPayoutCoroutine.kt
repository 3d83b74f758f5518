/*
 * Fetches payout methods for the channel, launches option sorting for the same slug, then calls
 * networkRequestHandler.
 */
package app.wallet

import app.remote.calls.fetchPayoutMethodsSecure
import app.base.launchInLifecycleScope

suspend fun WithdrawViewModel.refreshPayoutCoroutine(channelSlug: String, networkRequestHandler: () -> Unit) {
    repository.fetchPayoutMethodsSecure(channelSlug)

    launchInLifecycleScope {
        sortPayoutOptionsCoroutine(channelSlug)
    }

    networkRequestHandler()
}
