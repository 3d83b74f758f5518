/*
 * Declares the Retrofit service for the billing client: balance and transaction history, payout
 * methods and payout requests, memberships and store purchase checks, gifts and stars, referral
 * campaigns and event orders. Every method is a suspend call. Each returns a Retrofit Response
 * around a BaseResponse, or a BaseResponseArray for the event bill, so callers read the HTTP
 * status and the parsed body from one object. The interface holds no state, and no call here
 * depends on an earlier one. Retrofit builds the implementation, and each method issues exactly
 * one request when awaited.
 */
package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.BaseResponseArray
import com.drasavio.android.data.remote.body.BuyItemEventBody
import com.drasavio.android.data.remote.body.CreateBankTransferMethodBody
import com.drasavio.android.data.remote.body.CreateBankTransferMethodUsBody
import com.drasavio.android.data.remote.body.CreateEWalletMethodBody
import com.drasavio.android.data.remote.body.CreateMomoMethodBody
import com.drasavio.android.data.remote.body.CreatePaypalMethodBody
import com.drasavio.android.data.remote.body.CreateUsdtMethodBody
import com.drasavio.android.data.remote.body.CreateVaiWalletMethodBody
import com.drasavio.android.data.remote.body.CreateZaloMethodBody
import com.drasavio.android.data.remote.body.CreateZelleMethodBody
import com.drasavio.android.data.remote.body.PayoutRequestBody
import com.drasavio.android.data.remote.body.PurchaseActionBody
import com.drasavio.android.data.remote.body.SendGiftBody
import com.drasavio.android.data.remote.body.VerifyGiftConsumeBody
import com.drasavio.android.data.remote.body.VerifyStarBody
import com.drasavio.android.data.remote.body.VerifySubscriptionBody
import com.drasavio.android.model.ActionFeeCampaignModel
import com.drasavio.android.model.BalanceInfoModel
import com.drasavio.android.model.CountryModel
import com.drasavio.android.model.EstimatedRevenueOrderingModel
import com.drasavio.android.model.EventBillModel
import com.drasavio.android.model.FreeFirstTransactionFeeModel
import com.drasavio.android.model.GameSDKCampaignModel
import com.drasavio.android.model.GameSDKCampaignOverallModel
import com.drasavio.android.model.GameSDKRevenueModel
import com.drasavio.android.model.InteractionRevenueModel
import com.drasavio.android.model.InteractionTransactionModel
import com.drasavio.android.model.MethodInfoModel
import com.drasavio.android.model.MyCountryModel
import com.drasavio.android.model.OrderPPPModel
import com.drasavio.android.model.PPPOverviewModel
import com.drasavio.android.model.PPPSummaryModel
import com.drasavio.android.model.PaymentMembershipHistoryModel
import com.drasavio.android.model.PayoutConfigDetailModel
import com.drasavio.android.model.PayoutFeeResultModel
import com.drasavio.android.model.PayoutOptionModel
import com.drasavio.android.model.PayoutTrackingModel
import com.drasavio.android.model.ProductPackageModel
import com.drasavio.android.model.QuotePayoutModel
import com.drasavio.android.model.RedeemGiftStarModel
import com.drasavio.android.model.StarPackageModel
import com.drasavio.android.model.StripeLinkModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.model.SubPackageModel
import com.drasavio.android.model.SubscriptionSummaryModel
import com.drasavio.android.model.TeviBonusListModel
import com.drasavio.android.model.TransactionHistoryModel
import com.drasavio.android.model.TransactionNewModel

import okhttp3.RequestBody

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path part of that base. This lets one client reach the billy, paymee, referral,
 * report, permission, dapp-wallet, premium and core prefixes.
 */
interface BillingApi {

    // ── Balance & Transactions ────────────────────────────────────────────────
    @GET("/billy/v5/billing/balance/")
    suspend fun getBalance(): Response<BaseResponse<BalanceInfoModel>>

    @GET("/billy/v5/billing/transactions/?returnUSD=1")
    suspend fun getTransactions(@Query("type") type: String): Response<BaseResponse<BaseListDataResponse<TransactionHistoryModel>>>

    /**
     * The id is URL-encoded into one path segment, so "42" gives
     * /billy/v5/billing/transactions/42/?returnUSD=1. A slash inside the id is escaped and does
     * not add a segment.
     */
    @GET("/billy/v5/billing/transactions/{id}/?returnUSD=1")
    suspend fun getTransactionDetail(@Path("id") transactionId: String): Response<BaseResponse<TransactionHistoryModel>>

    /**
     * The date_range string is sent as given. Its format is not checked on the client.
     */
    @GET("/billy/v1/ecom/posts/summary/")
    suspend fun getPostsSummary(@Query("date_range") query: String): Response<BaseResponse<PPPSummaryModel>>

    /**
     * The Kotlin parameter is named limit but goes out as page_size. For example, page 2 with
     * limit 20 adds &page=2&page_size=20 to the date_range query.
     */
    @GET("/billy/v1/ecom/posts/")
    suspend fun getPostsOverview(
        @Query("date_range") query: String,
        @Query("page") page: Int,
        @Query("page_size") limit: Int
    ): Response<BaseResponse<BaseListDataResponse<PPPOverviewModel>>>

    /**
     * Unlike getPostsOverview, this takes no paging parameters and sends only the post id in the
     * path.
     */
    @GET("/billy/v1/ecom/posts/{id}/orders/")
    suspend fun getPostOrders(@Path("id") id: String): Response<BaseResponse<BaseListDataResponse<OrderPPPModel>>>

    // ── Earnings Dashboard ───────────────────────────────────────────────────
    @GET("/report/v1/interaction/revenue/")
    suspend fun getInteractionRevenue(@Query("date_range") dateRange: String): Response<BaseResponse<InteractionRevenueModel>>

    /**
     * Paged like getPostsOverview, with page and page_size sent as decimal strings next to
     * date_range.
     */
    @GET("/billy/v5/billing/interaction-transactions/")
    suspend fun getInteractionTransactions(
        @Query("date_range") dateRange: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<InteractionTransactionModel>>>

    // ── TVS Transactions ────────────────────────────────────────────────────
    @GET("/billy/v5/billing/tvs-transactions/")
    suspend fun getTvsTransactions(@Query("type") type: String): Response<BaseResponse<BaseListDataResponse<TransactionHistoryModel>>>

    /**
     * The detail call here has no fixed returnUSD=1, unlike the plain transaction detail at
     * /transactions/{id}/.
     */
    @GET("/billy/v5/billing/tvs-transactions/{id}/")
    suspend fun getTvsTransactionDetail(@Path("id") transactionId: String): Response<BaseResponse<TransactionHistoryModel>>

    // ── Payout Config ─────────────────────────────────────────────────────────
    @GET("/billy/v5/billing/payout-configs/")
    suspend fun getPayoutConfigs(): Response<BaseResponse<BaseListDataResponse<PayoutConfigDetailModel>>>

    /**
     * This and the following create*Method calls all POST to the same collection path. Only the
     * body class differs, so whatever tells one payout method kind from another has to travel in
     * the body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createZaloMethod(@Body body: CreateZaloMethodBody): Response<BaseResponse<Any>>

    /**
     * Same endpoint as createZaloMethod. Only the body type differs.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createPaypalMethod(@Body body: CreatePaypalMethodBody): Response<BaseResponse<Any>>

    /**
     * Same endpoint as the other create calls, with the bank transfer body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createBankTransferMethod(@Body body: CreateBankTransferMethodBody): Response<BaseResponse<Any>>

    /**
     * A separate body class from createBankTransferMethod, still posted to the same path.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createBankTransferUsMethod(@Body body: CreateBankTransferMethodUsBody): Response<BaseResponse<Any>>

    /**
     * Same payout-configs POST, with the e-wallet body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createEWalletMethod(@Body body: CreateEWalletMethodBody): Response<BaseResponse<Any>>

    /**
     * Same payout-configs POST, with the Momo body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createMomoMethod(@Body body: CreateMomoMethodBody): Response<BaseResponse<Any>>

    /**
     * Same payout-configs POST, with the Zelle body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createZelleMethod(@Body body: CreateZelleMethodBody): Response<BaseResponse<Any>>

    /**
     * Same payout-configs POST, with the VaiWallet body. getVaiWalletAddress queries addresses for
     * this kind separately.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createVaiWalletMethod(@Body body: CreateVaiWalletMethodBody): Response<BaseResponse<Any>>

    /**
     * Same payout-configs POST, with the USDT body.
     */
    @POST("/billy/v5/billing/payout-configs/")
    suspend fun createUsdtPayoutMethod(@Body body: CreateUsdtMethodBody): Response<BaseResponse<Any>>

    /**
     * PATCH sends only the keys placed in the map, so fields left out are not part of the request.
     * The id fills the path segment, as in the detail and delete calls.
     */
    @PATCH("/billy/v5/billing/payout-configs/{id}/")
    suspend fun updatePayoutConfig(
        @Path("id") id: String,
        @Body body: Map<String, String>
    ): Response<BaseResponse<Any>>

    /**
     * DELETE carries no body. The config is picked only by the id in the path.
     */
    @DELETE("/billy/v5/billing/payout-configs/{id}/")
    suspend fun deletePayoutConfig(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Reads a single config into the same model the list call returns per item.
     */
    @GET("/billy/v5/billing/payout-configs/{id}/")
    suspend fun getPayoutConfigDetail(@Path("id") id: String): Response<BaseResponse<PayoutConfigDetailModel>>

    /**
     * The payload is a plain List rather than BaseListDataResponse, so it has no paging wrapper.
     */
    @GET("/billy/v5/billing/payout/countries/")
    suspend fun getPayoutCountries(): Response<BaseResponse<List<CountryModel>>>

    /**
     * The query key is camelCase countryCode, unlike the snake_case keys used by most calls here.
     */
    @GET("/billy/v5/billing/payout-methods/")
    suspend fun getPayoutMethods(@Query("countryCode") countryCode: String): Response<BaseResponse<BaseListDataResponse<MethodInfoModel>>>

    @GET("/billy/v5/billing/payout-options/")
    suspend fun getPayoutOptions(): Response<BaseResponse<BaseListDataResponse<PayoutOptionModel>>>

    /**
     * Both ids are non-null Strings and are always sent, together with the fixed returnUSD=1.
     */
    @GET("/billy/v5/billing/payout/fees/?returnUSD=1")
    suspend fun getPayoutFees(
        @Query("payout_config_id") payoutConfigId: String,
        @Query("payout_option_id") payoutOptionId: String
    ): Response<BaseResponse<PayoutFeeResultModel>>

    /**
     * The Kotlin parameter is named id but fills the {address} segment, URL-encoded. The result
     * type is Any, so the payload is not mapped to a model.
     */
    @GET("/billy/v5/billing/payout/vai-wallet-address/{address}/")
    suspend fun getVaiWalletAddress(@Path("address") id: String): Response<BaseResponse<Any>>

    /**
     * Takes no parameters. The result is decoded into FreeFirstTransactionFeeModel.
     */
    @GET("/billy/v5/billing/payout/free-first-transaction-fee/")
    suspend fun getFreeFirstTransactionFee(): Response<BaseResponse<FreeFirstTransactionFeeModel>>

    /**
     * The map is serialized by the configured converter as the POST body. The reply is decoded
     * into StripeLinkModel.
     */
    @POST("/billy/v5/billing/payout/stripe-onboard-link/")
    suspend fun createStripeOnboardLink(@Body link: Map<String, String>): Response<BaseResponse<StripeLinkModel>>

    /**
     * The quote parameters go in a map body rather than in typed fields, so the keys are not
     * checked at compile time.
     */
    @POST("/billy/v5/billing/payout/quote/")
    suspend fun quotePayout(@Body body: Map<String, String>): Response<BaseResponse<QuotePayoutModel>>

    // ── Payout Request ────────────────────────────────────────────────────────
    @POST("/billy/v5/billing/payout-request/?returnUSD=1")
    suspend fun requestPayout(@Body body: PayoutRequestBody): Response<BaseResponse<TransactionNewModel>>

    /**
     * Returns the same TransactionNewModel as requestPayout, so a newly created request and a
     * fetched one share one model.
     */
    @GET("/billy/v5/billing/payout-request/{payout_request_id}?returnUSD=1")
    suspend fun getPayoutRequest(@Path("payout_request_id") payoutRequestId: String): Response<BaseResponse<TransactionNewModel>>

    /**
     * A GET on the same path that requestPayout POSTs to, with returnUSD=1 in both.
     */
    @GET("/billy/v5/billing/payout-request/?returnUSD=1")
    suspend fun getPayoutTrackings(): Response<BaseResponse<BaseListDataResponse<PayoutTrackingModel>>>

    // ── Subscriptions ─────────────────────────────────────────────────────────
    @GET("/billy/v1/subscription/my-channel-subscriptions/summary/")
    suspend fun getSubscriptionSummary(): Response<BaseResponse<SubscriptionSummaryModel>>

    /**
     * Payment histories come as a plain List with no paging wrapper, for the subscription given by
     * id.
     */
    @GET("/billy/v3/subscription/my-subscriptions/{id}/payment-histories/")
    suspend fun getSubscriptionPaymentHistories(@Path("id") id: String): Response<BaseResponse<List<PaymentMembershipHistoryModel>>>

    /**
     * A POST with no body. The subscription is chosen only by the path id, and the updated
     * membership comes back as SubMemberNewModel.
     */
    @POST("/billy/v3/subscription/my-subscriptions/{id}/undo-cancel/")
    suspend fun undoCancelSubscription(@Path("id") id: String): Response<BaseResponse<SubMemberNewModel>>


    /**
     * This uses the v1 my-subscriptions path filtered by channel_id. The v3 list further down is
     * paged and filtered by status instead.
     */
    @GET("/billy/v1/subscription/my-subscriptions/")
    suspend fun getChannelSubscriptions(
        @Query("channel_id") channelId: String
    ): Response<BaseResponse<BaseListDataResponse<SubPackageModel>>>

    /**
     * Lấy danh sách gói subscription cụ thể của một kênh
     */
    @GET("/billy/v1/subscription/channel/{channel_slug}/packages/")
    suspend fun getChannelSubscriptionPackages(
        @Path("channel_slug") channelSlug: String
    ): Response<BaseResponse<BaseListDataResponse<SubPackageModel>>>

    /**
     * The same slug-based lookup as the v1 packages call, on the v2 path, decoded into the same
     * SubPackageModel list.
     */
    @GET("/billy/v2/subscription/channel/{channel_slug}/packages/")
    suspend fun getChannelSubscriptionPackagesV2(
        @Path("channel_slug") channelSlug: String
    ): Response<BaseResponse<BaseListDataResponse<SubPackageModel>>>

    /**
     * The v1 cancel path. cancelSubscription below uses the v2 path, and both return
     * SubMemberNewModel.
     */
    @POST("/billy/v1/subscription/my-subscriptions/{subscription_id}/cancel/")
    suspend fun cancelChannelSubscription(@Path("subscription_id") subscriptionId: String): Response<BaseResponse<SubMemberNewModel>>

    /**
     * Sends the purchase data from VerifySubscriptionBody to the paymee verification endpoint. The
     * reply is left untyped as Any.
     */
    @POST("/paymee/premium/v1/subscription/google-play/verify/")
    suspend fun verifySubscriptionPurchase(@Body body: VerifySubscriptionBody): Response<BaseResponse<Any>>

    /**
     * Sends both a JSON-style body and a campaign_id query parameter. The non-null String means
     * the parameter is always present.
     */
    @POST("/paymee/stars/v1/iap/google-play/verify/")
    suspend fun verifyStarPurchase(@Body body: VerifyStarBody, @Query("campaign_id") campaignId: String): Response<BaseResponse<Any>>

    /**
     * Another paymee verification POST. The reply is untyped, like the other verify calls.
     */
    @POST("/paymee/premium/v1/gift-subscription/google-play/verify/")
    suspend fun verifyGiftConsume(@Body body: VerifyGiftConsumeBody): Response<BaseResponse<Any>>

    /**
     * This and the three calls after it all POST to /billy/v1/ecom/purchase/. The RequestBody form
     * is sent exactly as built, bypassing the converter. The typed and map forms are serialized by
     * the converter.
     */
    @POST("/billy/v1/ecom/purchase/")
    suspend fun submitPurchase(@Body body: RequestBody): Response<BaseResponse<Any>>

    /**
     * Same purchase endpoint as submitPurchase, with PurchaseActionBody serialized by the
     * converter.
     */
    @POST("/billy/v1/ecom/purchase/")
    suspend fun submitPurchaseAction(@Body body: PurchaseActionBody): Response<BaseResponse<Any>>

    /**
     * Same purchase endpoint, with BuyItemEventBody.
     */
    @POST("/billy/v1/ecom/purchase/")
    suspend fun submitBuyItemEvent(@Body body: BuyItemEventBody): Response<BaseResponse<Any>>

    /**
     * Same purchase endpoint, with free-form string pairs as the body.
     */
    @POST("/billy/v1/ecom/purchase/")
    suspend fun submitPurchaseParams(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    // MCN
    @POST("/billy/v5/billing/mcn/user-top-up/")
    suspend fun topUpMcnUser(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    // Game
    @POST("/billy/v5/billing/game/deposit/")
    suspend fun depositGame(@Body body: RequestBody): Response<BaseResponse<Any>>

    // Premium
    @POST("/premium/v1/redeem/")
    suspend fun redeemPremiumCode(@Body code: Map<String, String>): Response<BaseResponse<RedeemGiftStarModel>>

    // ─────────────// GIFTING/STARS  START //─────────────────────────

    // STAR: Lấy danh sách gói cho Star (Sao)
    @GET("/paymee/stars/v3/conversion-packages/")
    suspend fun getStarConversionPackages(
        @Query("campaign_id") query: String
    ): Response<BaseResponse<BaseListDataResponse<StarPackageModel>>>

    /**
     * The path fixes google_play, and the untyped Any result leaves parsing to the caller.
     */
    @GET("/paymee/stars/v3/daily-limit/google_play/")
    suspend fun getStarDailyLimit(): Response<BaseResponse<Any>>

    // Lấy danh sách gói quà tặng (Gift Product Packages)
    @GET("/billy/v1/gifting/product-packages/")
    suspend fun getGiftProductPackages(
        @Query("channel_id") channelId: String
    ): Response<BaseResponse<BaseListDataResponse<ProductPackageModel>>>

    // Gửi quà tặng
    @POST("/billy/v1/gifting/send/")
    suspend fun sendGift(@Body body: SendGiftBody): Response<BaseResponse<Any>>

    // Lấy danh sách gói quà tặng độc quyền (exclusive product packages)
    @GET("/billy/v1/gifting/product-packages/")
    suspend fun getExclusiveProductPackages(
        @Query("include_exclusive") includeExclusive: String
    ): Response<BaseResponse<BaseListDataResponse<ProductPackageModel>>>

    // get bonus transactions
    @GET("/dapp-wallet/v1/t/transactions/")
    suspend fun getBonusTransactions(
        @Query(value = "billy_tx_id", encoded = true) txId: String
    ): Response<BaseResponse<BaseListDataResponse<TeviBonusListModel>>>


    /**
     * Returns the same RedeemGiftStarModel as redeemPremiumCode, though it posts to the gifting
     * path.
     */
    @POST("/billy/v1/gifting/redeem/")
    suspend fun redeemGiftCode(@Body giftCode: Map<String, String>): Response<BaseResponse<RedeemGiftStarModel>>

    // ─────────────// GIFTING/STARS  END //───────────────────────────

    @GET("/referral/v3/campaign/list/")
    suspend fun getCampaignList(
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<BaseResponse<BaseListDataResponse<GameSDKCampaignModel>>>

    /**
     * The campaign id fills the path. The from and to bounds are query strings whose format is not
     * checked here.
     */
    @GET("/referral/v3/campaign/{campaignId}/reward/")
    suspend fun getCampaignReward(
        @Path("campaignId") campaignId: String,
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BaseResponse<GameSDKCampaignModel>>

    /**
     * The same from/to window as the per-campaign reward, but without a campaign id.
     */
    @GET("/referral/v3/campaign/overall-reward/")
    suspend fun getCampaignOverallReward(
        @Query("from") from: String,
        @Query("to") to: String
    ): Response<BaseResponse<GameSDKCampaignOverallModel>>

    /**
     * This POST has no body. Both values travel in the query string, so code "a" and utmCampaign
     * "b" give ?code=a&utm_campaign=b.
     */
    @POST("/referral/v3/campaign/registed/")
    suspend fun registerCampaign(
        @Query("code") code: String,
        @Query("utm_campaign") utmCampaign: String
    ): Response<BaseResponse<Any>>

    /**
     * Pages by limit and offset, unlike the page/page_size calls elsewhere. For example, limit 20
     * with offset 40 asks for items 41 to 60.
     */
    @GET("/referral/v3/campaign/{campaignId}/revenue-detail/")
    suspend fun getCampaignRevenueDetail(
        @Path("campaignId") campaignId: String,
        @Query("from") from: String,
        @Query("to") to: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("type") type: String
    ): Response<BaseResponse<BaseListDataResponse<GameSDKRevenueModel>>>

    //ACTION_FEE
    @GET("/permission/v3/remote-config/ACTION_FEE/")
    suspend fun getActionFeeConfig(): Response<BaseResponse<ActionFeeCampaignModel>>

    // event
    @GET("/billy/v1/ecom/event-orders/{event_code}/")
    suspend fun getEventOrders(
        @Path("event_code") eventCode: String,
        @Query("kind") kind: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("user") user: String,
    ): Response<BaseResponse<BaseListDataResponse<EstimatedRevenueOrderingModel>>>

    /**
     * This is the only call here that expects BaseResponseArray instead of BaseResponse.
     */
    @GET("/billy/v5/billing/event-bill/{event_code}/")
    suspend fun getEventBill(
        @Path("event_code") eventCode: String,
    ): Response<BaseResponseArray<EventBillModel>>

// get danh sách membership
@GET("/billy/v3/subscription/my-subscriptions/")
suspend fun getMySubscriptions(
    @Query("page") page: Int,
    @Query("page_size") pageSize: Int,
    @Query("status") status: String,
    @Query("payment_method") method: String?,
    @Query("q") q: String?,
): Response<BaseResponse<BaseListDataResponse<SubMemberNewModel>>>

// get chi tiet membership
@GET("/billy/v3/subscription/my-subscriptions/{id}/")
suspend fun getMemberSubscription(
    @Path("id") subscriptionId: String
): Response<BaseResponse<SubMemberNewModel>>

/**
 * Declares the same GET path and return type as getMemberSubscription, so both issue an identical
 * request.
 */
@GET("/billy/v3/subscription/my-subscriptions/{id}/")
suspend fun getSubscriptionDetail(
    @Path("id") subscriptionId: String
): Response<BaseResponse<SubMemberNewModel>>

// HỦY membership
@POST("/billy/v2/subscription/my-subscriptions/{id}/cancel/")
suspend fun cancelSubscription(
    @Path("id") subscriptionId: String
): Response<BaseResponse<SubMemberNewModel>>

/**
 * Served from the /core prefix rather than /billy. The result is decoded into MyCountryModel.
 */
@GET("/core/v3/my-country/")
    suspend fun getMyCountry(): Response<BaseResponse<MyCountryModel>>

    // The currency of a live event's price, with its minimum amount (LoadAllCoroutine).
    @GET("/billy/v5/billing/live-currency/")
    suspend fun getCurrency(): Response<BaseResponse<com.drasavio.android.model.CurrencyModel>>

}
