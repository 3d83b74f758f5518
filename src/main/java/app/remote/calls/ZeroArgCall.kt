/*
 * Fetches payout options through the purchase manager's api, taking no arguments.
 */
package app.remote.calls

suspend fun PurchaseManager.zeroArgCall() = api.getPayoutOptions()
