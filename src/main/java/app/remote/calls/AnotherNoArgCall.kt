/*
 * Fetches payout trackings through the purchase manager's api, taking no arguments.
 */
package app.remote.calls

suspend fun PurchaseManager.anotherNoArgCall() = api.getPayoutTrackings()
