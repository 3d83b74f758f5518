package app.remote.calls

import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.PurchaseActionBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Billing reads of PurchaseManager under the names its view models call; each returns the envelope.

/** The user's balance. */
suspend fun PurchaseManager.getBalance() = api.getBalance().bodyOrThrow()

/** The pay-per-post revenue summary of a date range. */
suspend fun PurchaseManager.fetchSummary(dateRange: String) = api.getPostsSummary(dateRange).bodyOrThrow()

/** One page of the pay-per-post posts of a date range; pageSize is the repository's. */
suspend fun PurchaseManager.fetchPppData(dateRange: String, page: Int) = api.getPostsOverview(dateRange, page, pageSize).bodyOrThrow()

/** Redeems a premium code (VerifyCodeLambda's request). */
suspend fun PurchaseManager.verifyCode(code: String) = VerifyCodeLambda(code, this)().bodyOrThrow()

/** The user's payout requests, newest first. */
suspend fun PurchaseManager.withdrawRecordCall() = api.getPayoutTrackings().bodyOrThrow()

/** Verifies a Google Play star purchase (StarVerifier's request); campaignId may be empty. */
suspend fun PurchaseManager.updatePurchase(purchaseToken: String?, productId: String?, packageName: String?, campaignId: String?) =
    CoroutineBuilders.execute(this, StarVerifier(purchaseToken.orEmpty(), productId.orEmpty(), packageName.orEmpty(), campaignId.orEmpty(), this))

/** Drops the stored star transaction of a verified purchase token. */
suspend fun PurchaseManager.completePurchase(purchaseToken: String) =
    withContext(Dispatchers.IO) { SpaceCacheClearJob(this@completePurchase, purchaseToken)(this) }

/** Whether the user holds a subscription of the channel. */
suspend fun PurchaseManager.hasChannelAccess(channelSlug: String) =
    api.getChannelSubscriptions(channelSlug).bodyOrThrow().data?.results?.isNotEmpty() == true

/** The orders of one pay-per-post post. */
suspend fun PurchaseManager.fetchData(postId: String) = api.getPostOrders(postId).bodyOrThrow()

/** The gift packages, exclusive ones included (LoadFirstLambda's request). */
suspend fun PurchaseManager.getPackages() = LoadFirstLambda(this)().bodyOrThrow()

/** The gift packages of a channel. */
suspend fun PurchaseManager.getChannelPackages(channelId: String) = api.getGiftProductPackages(channelId).bodyOrThrow()

/** Saves the contact email and name of a payout method (SendContactInfoContinuation's request). */
suspend fun PurchaseManager.sendContactInfo(email: String, name: String, payoutId: String?) =
    updatePayoutConfig(this, email, name, payoutId.orEmpty()).bodyOrThrow()

/** The summary of the user's channel subscriptions. */
suspend fun PurchaseManager.syncSubscriptions() = api.getSubscriptionSummary().bodyOrThrow()

/** Buys a paid action; the body names the product, the beneficiary channel and the quantity (PurchaseActionCall's request). */
suspend fun PurchaseManager.purchaseAction(body: PurchaseActionBody) = api.submitPurchaseAction(body).bodyOrThrow()
