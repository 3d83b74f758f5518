package app.remote.calls

import app.core2.CoroutineBuilders
import com.drasavio.android.data.remote.body.PayoutRequestBody
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.model.PurchaseModel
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

/** A quote of a payout: the exchange, the amount and its currency, as the server's keys. */
suspend fun PurchaseManager.getQuotePayout(exchangeId: String, amount: String, currency: String) =
    api.quotePayout(mapOf("exchange_id" to exchangeId, "amount" to amount, "currency" to currency)).bodyOrThrow()

/** Deletes one of the user's payout methods; its caller then drops that id from its list. */
suspend fun PurchaseManager.fetchPayoutMethodsSecure(payoutConfigId: String) = api.deletePayoutConfig(payoutConfigId).bodyOrThrow()

/** One payout request of the user. */
suspend fun PurchaseManager.withdrawRecordDetailCall(payoutRequestId: String) = api.getPayoutRequest(payoutRequestId).bodyOrThrow()

/** The user's own payout methods (their configs). */
suspend fun PurchaseManager.getPayoutMethods() = api.getPayoutConfigs().bodyOrThrow()

/** The payout methods of a country, each with its form configuration (FindByKeyLambda's request). */
suspend fun PurchaseManager.getPayoutConfig(countryCode: String) = FindByKeyLambda(countryCode, this)().bodyOrThrow()

/** The payout speeds ("saving", "fast"). */
suspend fun PurchaseManager.getPayoutOptions() = api.getPayoutOptions().bodyOrThrow()

/** The fee of a payout through one payout method at one speed. */
suspend fun PurchaseManager.getPayoutFeeRate(payoutMethodId: String, payoutOptionId: String) =
    api.getPayoutFees(payoutMethodId, payoutOptionId).bodyOrThrow()

/** Requests a payout (RequestPayoutLambda's request). */
suspend fun PurchaseManager.requestPayoutBasic(body: PayoutRequestBody) = RequestPayoutLambda(this, body)().bodyOrThrow()

/** Stores a premium purchase until the server has verified it (PremiumTransactionSaver's insert). */
suspend fun PurchaseManager.savePremiumTransaction(purchase: PurchaseModel) = PremiumTransactionSaver(this, purchase)()

/** The detail of one of the user's subscribers. */
suspend fun PurchaseManager.getSubMemberDetails(subscriptionId: String) = api.getMemberSubscription(subscriptionId).bodyOrThrow()

/** Withdraws the pending cancellation of a subscriber's membership. */
suspend fun PurchaseManager.cancelPendingSubRequest(memberId: String) = api.undoCancelSubscription(memberId).bodyOrThrow()

/** Cancels a subscriber's renewal: access runs to the end of the paid period (the result has autoRenew off). */
suspend fun PurchaseManager.giveSubAccessFor(memberId: String) = api.cancelSubscription(memberId).bodyOrThrow()

/** The currency of a live event's price and its minimum amount. */
suspend fun PurchaseManager.getCurrency() = api.getCurrency().bodyOrThrow()

/** Redeems a gift code (RedeemGiftCodeCall); read by AccountViewModel.redeemGiftStar. */
@Suppress("UNCHECKED_CAST")
suspend fun PurchaseManager.redeemGiftCode(giftCode: String) =
    (RedeemGiftCodeCall(giftCode, this)() as retrofit2.Response<com.drasavio.android.base.BaseResponse<com.drasavio.android.model.RedeemGiftStarModel>>).bodyOrThrow()
