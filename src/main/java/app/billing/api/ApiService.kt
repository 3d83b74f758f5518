/*
 * Declares the client's HTTP endpoints as Retrofit suspend functions, so Retrofit's create can
 * build an implementation that turns each call into one request against the configured base URL
 * and decodes the reply with its converter. Almost every method returns a Response wrapping a
 * BaseResponse envelope: a non-2xx status comes back as a value whose body() is null and whose
 * errorBody() holds the reply, while network and decoding failures still throw from the suspend
 * call. Lists come in several paging styles: page and page_size, cursor and limit, offset or skip,
 * timestamp bounds through created_at_lt or created_at_gt, and @Url variants that take a
 * ready-made link in place of the annotated path. Some reads send an IF-None-Match header for
 * conditional fetches, and several auth calls take device and challenge headers from the caller.
 * The interface itself holds no state, so any order between calls is kept by the callers and the
 * server.
 */
package app.billing.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.base.BaseResponseArray
import com.drasavio.android.data.remote.body.AddPostToBookmarkBody
import com.drasavio.android.data.remote.body.AdsVerifyBody
import com.drasavio.android.data.remote.body.ChatMessageBody
import com.drasavio.android.data.remote.body.ChatMessageNewBody
import com.drasavio.android.data.remote.body.CreateChannelPanelBody
import com.drasavio.android.data.remote.body.CreateCollectionsBody
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.data.remote.body.CreateMyChannelBody
import com.drasavio.android.data.remote.body.CreatePostBody
import com.drasavio.android.data.remote.body.CreatePostReactionBody
import com.drasavio.android.data.remote.body.CreatePostRepliesBody
import com.drasavio.android.data.remote.body.CreateReferralSessionBody
import com.drasavio.android.data.remote.body.CreateReportPostBody
import com.drasavio.android.data.remote.body.CreateTierBody
import com.drasavio.android.data.remote.body.DonateChannelBody
import com.drasavio.android.data.remote.body.EditPostBody
import com.drasavio.android.data.remote.body.FollowersBody
import com.drasavio.android.data.remote.body.GetLinkBody
import com.drasavio.android.data.remote.body.JoinProgramBody
import com.drasavio.android.data.remote.body.LockRoomBody
import com.drasavio.android.data.remote.body.MembershipCheckOutV3Body
import com.drasavio.android.data.remote.body.MetaVideoUploadBody
import com.drasavio.android.data.remote.body.PasscodeBody
import com.drasavio.android.data.remote.body.ProfileBody
import com.drasavio.android.data.remote.body.ReactMessageBody
import com.drasavio.android.data.remote.body.ReadInboxBody
import com.drasavio.android.data.remote.body.ShortLinkBody
import com.drasavio.android.data.remote.body.UpdateExtensionBody
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.data.remote.body.UpdatePanelOrderBody
import com.drasavio.android.data.remote.body.UserLoginBody
import com.drasavio.android.data.remote.body.WatchAdsBody
import com.drasavio.android.model.ActivityFeedModel
import com.drasavio.android.model.AdsTaskModel
import com.drasavio.android.model.AdvocateModel
import com.drasavio.android.model.AffiliateCampaignStatsModel
import com.drasavio.android.model.AffiliateCurrentCampaignModel
import com.drasavio.android.model.AffiliateJoinProgramResponse
import com.drasavio.android.model.AffiliateLeaveCampaignResponse
import com.drasavio.android.model.AffiliateProgramModel
import com.drasavio.android.model.AffiliateReferralSessionModel
import com.drasavio.android.model.BannerInteractiveLiveModel
import com.drasavio.android.model.BannerPromoteInLiveModel
import com.drasavio.android.model.CampaignMainModel
import com.drasavio.android.model.CampaignPromoteModel
import com.drasavio.android.model.ChallengeCampaignInformModel
import com.drasavio.android.model.ChallengeCampaignModel
import com.drasavio.android.model.ChallengeFanbaeModel
import com.drasavio.android.model.ChannelAnalyticsModel
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.ChannelPermissionModel
import com.drasavio.android.model.CheckTransactionSubscriptionPremiumModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.ChatMemberInformModel
import com.drasavio.android.model.ConversationThreadModel
import com.drasavio.android.model.CurrencyExchangeModel
import com.drasavio.android.model.DailyGiftMyStatusModel
import com.drasavio.android.model.DailyGiftOpenModel
import com.drasavio.android.model.DeveloperAppTokenModel
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.DonationListModel
import com.drasavio.android.model.DonationMetadataModel
import com.drasavio.android.model.DonationSettingModel
import com.drasavio.android.model.TemplateActiveModel
import com.drasavio.android.model.DonationSummaryModel
import com.drasavio.android.model.EarningReportModel
import com.drasavio.android.model.EventInfoModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.EventSettingCountriesModel
import com.drasavio.android.model.FeedReactionModel
import com.drasavio.android.model.FollowerModel
import com.drasavio.android.model.GamifyViewerCampaignModel
import com.drasavio.android.model.GeetestVerifyBody
import com.drasavio.android.model.GeneratedCoverModel
import com.drasavio.android.model.GetUploadLinkModel
import com.drasavio.android.model.GiftBagModel
import com.drasavio.android.model.IdentificationStatusModel
import com.drasavio.android.model.IdentificationSubmissionModel
import com.drasavio.android.model.InBoxModel
import com.drasavio.android.model.InvitationModel
import com.drasavio.android.model.KickoffUserModel
import com.drasavio.android.model.LastPostConfigModel
import com.drasavio.android.model.LeaveMCNRequestModel
import com.drasavio.android.model.ListFollowingModel
import com.drasavio.android.model.LiveConfigModel
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.android.model.LuckWheelCampaignDetailModel
import com.drasavio.android.model.LuckWheelTierModel
import com.drasavio.android.model.LuckyWheelMyReward
import com.drasavio.android.model.LuckyWheelMyStatus
import com.drasavio.android.model.LuckyWheelSpin
import com.drasavio.android.model.LuckyWheelWinnerModel
import com.drasavio.android.model.MenuItemExtendModel
import com.drasavio.android.model.MyExtensionModel
import com.drasavio.android.model.NewBenefitModel
import com.drasavio.android.model.NewMemberModel
import com.drasavio.android.model.NewMemberReportModel
import com.drasavio.android.model.NotificationMuteModel
import com.drasavio.android.model.NotificationSettingsModel
import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.NotificationTypeUpdateBody
import com.drasavio.android.model.PasscodeModel
import com.drasavio.android.model.PerformanceEventModel
import com.drasavio.android.model.PermissionToggleModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.model.PostEstEarningModel
import com.drasavio.android.model.PostModel
import com.drasavio.android.model.PostReplyModel
import com.drasavio.android.model.QuickLiveModel
import com.drasavio.android.model.RecordingPlaybackModel
import com.drasavio.android.model.ReportContentModel
import com.drasavio.android.model.ReportPostContentModel
import com.drasavio.android.model.RequestFollowModel
import com.drasavio.android.model.SendOTPModel
import com.drasavio.android.model.ServerConversationsModel
import com.drasavio.android.model.ServerMessageModel
import com.drasavio.android.model.SessionModel
import com.drasavio.android.model.ShortLinkDataModel
import com.drasavio.android.model.ShortLinkModel
import com.drasavio.android.model.SmartNotificationModel
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SocialPlatformModel
import com.drasavio.android.model.SpecialFeatureModel
import com.drasavio.android.model.SubCheckCreateModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.model.SubMetadataModel
import com.drasavio.android.model.SubPackageNewModel
import com.drasavio.android.model.TeviPremiumBenefitDetailModel
import com.drasavio.android.model.TeviPremiumBenefitModel
import com.drasavio.android.model.TeviPremiumInfoModel
import com.drasavio.android.model.TeviPremiumPackageModel
import com.drasavio.android.model.TokenModel
import com.drasavio.android.model.TranslateModel
import com.drasavio.android.model.TurnstileModel
import com.drasavio.android.model.UserInfoModel
import com.drasavio.android.model.UserLoginModel
import com.drasavio.android.model.VideoInformUploadModel
import com.drasavio.android.model.WatchAdsModel
import com.drasavio.android.model.WelcomeGiftMyStatusModel
import com.drasavio.android.model.WelcomeGiftOpenModel
import com.drasavio.socket.model.GameConfettiLeaderboardBodyModel

import okhttp3.MultipartBody
import okhttp3.RequestBody

import unnamed.PaymentMethodModel
import unnamed.SetupIntentModel

/**
 * Every member is abstract, so Retrofit's proxy supplies the bodies. Default values on some
 * parameters let Kotlin callers omit optional headers and queries, and Retrofit leaves a header or
 * query out of the request whenever its value is null.
 */
interface TeviApiService {


    /**
     * The same UserLoginBody type is also posted by the OTP, reset and credential-setup calls
     * below, each to a different path under user-login, so which fields matter depends on the
     * endpoint that receives it.
     */
    @POST("/auth/v1/user-login/login/")
    suspend fun login(@Body body: UserLoginBody): Response<BaseResponse<TokenModel>>

    /**
     * The payload is typed Any, so no fixed shape is decoded; callers read the outcome from the
     * Response status and the envelope rather than from typed fields.
     */
    @POST("/auth/v1/user-login/verify-otp/")
    suspend fun verifyLoginOtp(@Body body: UserLoginBody): Response<BaseResponse<Any>>

    /**
     * Returns SendOTPModel, the same reply type that requestIdentification gives, so code that
     * handles a sent-code reply can serve both flows.
     */
    @POST("/auth/v1/user-login/send-otp/")
    suspend fun sendLoginOtp(@Body body: UserLoginBody): Response<BaseResponse<SendOTPModel>>

    /**
     * Takes a raw OkHttp RequestBody, which Retrofit passes through without any converter, so the
     * caller encodes the payload and picks its media type itself.
     */
    @POST("/auth/v1/user-login/change-password/")
    suspend fun changePassword(@Body body: RequestBody): Response<BaseResponse<Map<*, *>>>

    /**
     * Map<*, *> means the reply data is decoded into untyped keys and values, and callers must
     * cast whatever they read out of it.
     */
    @POST("/auth/v1/user-login/reset-password/")
    suspend fun resetPassword(@Body body: UserLoginBody): Response<BaseResponse<Map<*, *>>>

    /**
     * Like resetPassword this posts a UserLoginBody and returns an untyped map, only on the
     * setup-credentials path.
     */
    @POST("/auth/v1/user-login/setup-credentials/")
    suspend fun setupLoginCredentials(@Body body: UserLoginBody): Response<BaseResponse<Map<*, *>>>

    @GET("/auth/v1/user-login/")
    suspend fun getLoginState(): Response<BaseResponse<UserLoginModel>>

    // --- Device & Session ---
    @GET("/auth/v1/sessions/")
    suspend fun getSessions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<SessionModel>>>

    @GET
    suspend fun getSessionsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<SessionModel>>>

    /**
     * The session id is placed in the path, URL-encoded by Retrofit, and a PasscodeBody goes in
     * the POST body, so this request carries the passcode along with the id.
     */
    @POST("/auth/v1/sessions/{id}/logout/")
    suspend fun logoutSession(@Path("id") id: String, @Body passcodeBody: PasscodeBody): Response<BaseResponse<Any>>

    /**
     * Same PasscodeBody as logoutSession but with no id, since the path itself names the other
     * sessions as the target.
     */
    @POST("/auth/v1/sessions/logout-others/")
    suspend fun logoutOtherSessions(@Body passcodeBody: PasscodeBody): Response<BaseResponse<Any>>

    // --- Identification ---
    @POST("/auth/v1/identification/request/")
    suspend fun requestIdentification(@Body body: RequestBody): Response<BaseResponse<SendOTPModel>>

    /**
     * Posts a caller-built RequestBody like requestIdentification does, but decodes the reply as
     * an untyped map instead of SendOTPModel.
     */
    @POST("/auth/v1/identification/sumsub/request/")
    suspend fun requestSumsubVerification(@Body body: RequestBody): Response<BaseResponse<Map<*, *>>>

    @GET("/auth/v1/identification/status/")
    suspend fun getIdentificationStatus(): Response<BaseResponse<IdentificationStatusModel>>

    /**
     * Submitting and listing share one path: this POST adds a submission from a raw RequestBody,
     * and the GET below reads submissions back.
     */
    @POST("/auth/v1/identification/submissions/")
    suspend fun submitIdentification(@Body body: RequestBody): Response<BaseResponse<Map<*, *>>>

    /**
     * Both filters are nullable, and Retrofit drops a query whose value is null, so passing null
     * for level or status lists submissions without that filter.
     */
    @GET("/auth/v1/identification/submissions/")
    suspend fun getIdentificationSubmissions(
        @Query("level") level: String?,
        @Query("status") status: String?
    ): Response<BaseResponse<BaseListDataResponse<IdentificationSubmissionModel>>>

    /**
     * A DELETE with no id and no body on a fixed path; the payload is Any, so success is judged
     * from the status.
     */
    @DELETE("/auth/v1/identification/submissions/delete-all/")
    suspend fun deleteAllIdentificationSubmissions(): Response<BaseResponse<Any>>

    // --- Device Linking ---

    @POST("/auth/v1/device-links/{token}/accept/")
    suspend fun acceptDeviceLink(@Path("token") token: String): Response<BaseResponse<Any>>

    /**
     * The string map is sent as the body, and device-id is optional: with the default null,
     * Retrofit sends no device-id header at all.
     */
    @POST("/auth/v1/token/")
    suspend fun requestToken(@Body body: Map<String, String>, @Header("device-id") deviceId: String? = null): Response<BaseResponse<TokenModel>>


    /**
     * The connect calls that follow share this shape: a string map body plus three optional
     * headers. Each header defaults to null and is then left out, so callers add the challenge
     * token and its id only when they hold them.
     */
    @POST("/auth/v1/connect/google/")
    suspend fun connectGoogle(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    /**
     * Same contract as connectGoogle; only the provider segment of the path differs, as it does
     * for each of the following connect calls.
     */
    @POST("/auth/v1/connect/facebook/")
    suspend fun connectFacebook(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    @POST("/auth/v1/connect/tiktok/")
    suspend fun connectTiktok(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    @POST("/auth/v1/connect/telegram/")
    suspend fun connectTelegram(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    @POST("/auth/v1/connect/twitter/")
    suspend fun connectTwitter(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    @POST("/auth/v1/connect/line/")
    suspend fun connectLine(
        @Body body: Map<String, String>,
        @Header("device-id") deviceId: String? = null,
        @Header("X-Turnstile-Token") turnstileToken: String? = null,
        @Header("X-Turnstile-Challenge") challengeId: String? = null
    ): Response<BaseResponse<TokenModel>>

    /**
     * Unlike most methods here, the reply is a bare Map<String, String> with no BaseResponse
     * envelope, so the converter reads the top-level JSON object directly.
     */
    @POST("/auth/v1/zendesk-token/")
    suspend fun requestZendeskSessionToken(
        @Body body: Map<String, String>
    ): Response<Map<String, String>>

    /**
     * Returns the same string map as requestZendeskSessionToken but wrapped in BaseResponse, so
     * callers of the two unwrap their replies differently.
     */
    @POST("/auth/v1/zendesk/token-request/")
    suspend fun requestZendeskToken(
        @Body body: Map<String, String>
    ): Response<BaseResponse<Map<String, String>>>


    // --- Account Lifecycle ---
    @POST("/auth/v1/me/deactivate/")
    suspend fun deactivateAccount(@Body body: Map<String, String>): Response<BaseResponse<Any>>


    // --- Appeals ---
    @GET("/auth/v1/appeal/")
    suspend fun getAppealInfo(): Response<BaseResponse<Map<*, *>>>

    /**
     * Shares its path with getAppealInfo. The POST sends a raw RequestBody, so the caller chooses
     * its encoding, whether JSON or multipart.
     */
    @POST("/auth/v1/appeal/")
    suspend fun submitAppeal(@Body body: RequestBody): Response<BaseResponse<Any>>

    // --- Security & Recovery ---
    @GET("/auth/v1/two-fa/passcode/")
    suspend fun getPasscodeInfo(): Response<BaseResponse<PasscodeModel>>

    /**
     * The passcode resource is driven by HTTP verb: GET reads it, POST sets it, PATCH updates it
     * and the DELETE below removes it, all on one path and all except GET with PasscodeBody.
     */
    @POST("/auth/v1/two-fa/passcode/")
    suspend fun setPasscode(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    @PATCH("/auth/v1/two-fa/passcode/")
    suspend fun updatePasscode(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    @HTTP(method = "DELETE", path = "/auth/v1/two-fa/passcode/", hasBody = true)
    suspend fun deletePasscode(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    /**
     * The reset flow spans two paths under passcode/reset/: this one and verify-otp below, and
     * both post a PasscodeBody.
     */
    @POST("/auth/v1/two-fa/passcode/reset/")
    suspend fun resetPasscode(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    @POST("/auth/v1/two-fa/passcode/reset/verify-otp/")
    suspend fun verifyPasscodeResetOtp(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    @POST("/auth/v1/two-fa/passcode/verify/")
    suspend fun verifyPasscode(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    /**
     * A POST with no body that returns a PasscodeModel, while the other passcode writes return an
     * untyped payload.
     */
    @POST("/auth/v1/two-fa/passcode/recover/")
    suspend fun recoverPasscode(): Response<BaseResponse<PasscodeModel>>

    // --- Recovery Email ---
    @PATCH("/auth/v1/recovery-email/")
    suspend fun updateRecoveryEmail(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    /**
     * Reuses PasscodeBody to carry the recovery-email check, as updateRecoveryEmail above does for
     * the change itself.
     */
    @POST("/auth/v1/recovery-email/verify/")
    suspend fun verifyRecoveryEmail(@Body body: PasscodeBody): Response<BaseResponse<Any>>

    // --- Profiles ---
    @GET("/auth/v1/me/")
    suspend fun getMyUserInfo(): Response<BaseResponse<UserInfoModel>>

        /**
         * A POST, not a PATCH, on the same path that getMyUserInfo reads. This variant sends a
         * string map, updateProfile sends a typed ProfileBody, and both decode a UserInfoModel.
         */
        @POST("/auth/v1/me/")
    suspend fun updateUserInfo(@Body body: Map<String, String>): Response<BaseResponse<UserInfoModel>>

    @POST("/auth/v1/me/")
    suspend fun updateProfile(@Body body: ProfileBody): Response<BaseResponse<UserInfoModel>>

    /**
     * Posts the name in a string map; the payload is Any, so whether the name is accepted is read
     * from the status and the envelope.
     */
    @POST("/auth/v1/me/validate-display-name/")
    suspend fun validateDisplayName(@Body body: Map<String, String>): Response<BaseResponse<Any>>
    
    // --- Miscellaneous ---
    @POST("/auth/v1/identification/generate-upload-url/")
    suspend fun generateIdentificationUploadUrl(@Body body: GetLinkBody): Response<BaseResponse<GetUploadLinkModel>>

    /**
     * Takes the same GetLinkBody and returns the same GetUploadLinkModel as
     * generateIdentificationUploadUrl, but on the core upload path, so the two match in type only
     * and reach different services.
     */
    @POST("/core/v3/upload/generate-gcs-upload-url/")
    suspend fun generateGcsUploadUrl(@Body body: GetLinkBody): Response<BaseResponse<GetUploadLinkModel>>

    /**
     * Sends the device id as a required header and decodes a bare TurnstileModel with no envelope;
     * id cannot be null here, unlike the optional device-id header on the connect calls.
     */
    @GET("/auth/v1/turnstile/")
    suspend fun getTurnstileToken(@Header("device-id") id: String): Response<TurnstileModel>

    /**
     * The path has no trailing slash, unlike most in this file; Retrofit sends it exactly as
     * written, so adding or dropping the slash changes the address.
     */
    @POST("/antibot/v1/verify")
    suspend fun verifyGeetest(@Body body: GeetestVerifyBody): Response<BaseResponse<Any>>

    /**
     * A bodyless POST to the payment-methods collection that returns a SetupIntentModel, while a
     * GET on the same path lists the saved methods.
     */
    @POST("/paymee/payment/v3/my-payment-methods/")
    suspend fun createPaymentSetupIntent(): Response<BaseResponse<SetupIntentModel>>

    /**
     * Forwards a caller-built string map to the payment callback path; the reply payload is
     * untyped.
     */
    @POST("/paymee/payment/v3/stripe/callback/")
    suspend fun handleStripeCallback(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Decoded through BaseResponseArray rather than the BaseResponse and BaseListDataResponse pair
     * that the paged lists use, and it takes no paging parameters.
     */
    @GET("/paymee/payment/v3/my-payment-methods/")
    suspend fun getPaymentMethods(): Response<BaseResponseArray<PaymentMethodModel>>

    /**
     * The method id goes into the path, and the POST has no body, since the set-as-default segment
     * names the action.
     */
    @POST("/paymee/payment/v3/my-payment-methods/{id}/set-as-default/")
    suspend fun setDefaultPaymentMethod(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Returns GetUploadLinkModel, the same reply type as the upload-URL calls, from a string map
     * of inputs the caller builds.
     */
    @POST("/core/v4/animated-avatar/")
    suspend fun generateAnimatedAvatar(@Body body: Map<String, String>): Response<BaseResponse<GetUploadLinkModel>>

    /**
     * Returns a GeneratedCoverModel from the media service; its inputs travel as a string map.
     */
    @POST("/media/v1/image/live-cover/")
    suspend fun generateLiveCover(@Body body: Map<String, String>): Response<BaseResponse<GeneratedCoverModel>>

    // --- Live Preview ---
    @GET("/live/v1/streaming-events/{id}/preview/")
    suspend fun getStreamingPreview(@Path("id") id: String): Response<BaseResponse<PlaybackModel>>

    // --- Chat & Threads ---
    @GET("/messenger/v1/conversations/{conversation_id}/messages/")
    suspend fun getConversationMessages(
        @Path("conversation_id") conversationId: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("state") state: String
    ): Response<BaseResponse<BaseListDataResponse<LocalChatMessageModel>>>

    /**
     * Same request as getConversationMessages plus an IF-None-Match header with a stored ETag.
     * HTTP header names are case-insensitive; a 304 Not Modified reply falls outside 2xx, so
     * Retrofit returns a Response whose body() is null, which callers can read as unchanged.
     */
    @GET("/messenger/v1/conversations/{conversation_id}/messages/")
    suspend fun getConversationMessagesCached(
        @Path("conversation_id") conversationId: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("state") state: String,
        @Header("IF-None-Match") etag: String
    ): Response<BaseResponse<BaseListDataResponse<LocalChatMessageModel>>>

    @GET
    suspend fun getChatMessagesByUrl(@Url link: String): Response<BaseResponse<BaseListDataResponse<LocalChatMessageModel>>>

    /**
     * Posts to the same v1 path the message reads use and returns LocalChatMessageModel, while
     * sendMessage below goes to the v2 RPC path and returns ServerMessageModel.
     */
    @POST("/messenger/v1/conversations/{conversation_id}/messages/")
    suspend fun sendChatMessage(
        @Path("conversation_id") conversationId: String,
        @Body body:ChatMessageBody
    ): Response<BaseResponse<LocalChatMessageModel>>

    /**
     * The v2 send call: the body type is ChatMessageNewBody, and the reply is the stored message
     * as ServerMessageModel.
     */
    @POST("/messenger/v2/rpc/send_message/")
    suspend fun sendMessage(@Body body: ChatMessageNewBody): Response<BaseResponse<ServerMessageModel>>

    /**
     * The message id is the last path segment with no trailing slash, and the new content travels
     * in a string map body.
     */
    @POST("/messenger/v2/rpc/edit_message/{message_id}")
    suspend fun editMessage(@Path("message_id") messageId: String, @Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Deletion is a POST with a query flag rather than a DELETE, and Retrofit renders the Boolean
     * as both=true or both=false, so the flag is sent on every call.
     */
    @POST("/messenger/v2/rpc/delete_message/{message_id}/")
    suspend fun deleteMessage(@Path("message_id") messageId: String, @Query("both") both: Boolean): Response<BaseResponse<Any>>

    /**
     * The path names the message and ReactMessageBody carries the reaction; the payload is
     * untyped.
     */
    @POST("/messenger/v2/rpc/react/{message_id}/")
    suspend fun reactToMessage(@Path("message_id") messageId: String, @Body body: ReactMessageBody): Response<BaseResponse<Any>>

    @POST("/messenger/v2/rpc/upload_images/{message_id}/{dedup_number}/")
    @Multipart
    @Headers("Tevi-Platform: android")
    suspend fun uploadMessageImage(
        @Path("message_id") messageId: String,
        @Path("dedup_number") dedupNumber: Int,
        @Part file: MultipartBody.Part
    ): Response<BaseResponse<Any>>

    /**
     * The raw body comes first and the message id second, unlike the other message calls; Retrofit
     * matches arguments by annotation, so the order has no effect on the request.
     */
    @POST("/messenger/v2/rpc/set_message_callback_data/{message_id}")
    suspend fun setMessageCallbackData(@Body body: RequestBody, @Path("message_id") messageId: String): Response<BaseResponse<ServerMessageModel>>

    /**
     * cursor and unreadOnly are nullable, so a first page can leave out the cursor, and the unread
     * filter is sent only when it is set. etag is non-null, so the header goes out on every call,
     * and a 304 reply arrives with a null body().
     */
    @GET("/messenger/v2/rpc/get_recent_conversations")
    suspend fun getRecentConversations(
        @Query("limit") limit: Int,
        @Query("hide_empty") hideEmpty: Boolean,
        @Query("cursor") cursor: String?,
        @Query("unread_only") unreadOnly: Boolean?,
        @Header("IF-None-Match") etag: String
    ): Response<BaseResponse<BaseListDataResponse<ServerConversationsModel>>>

    @GET("/messenger/v2/rpc/get_conversation/{conversation_id}/")
    suspend fun getConversation(@Path("conversation_id") conversationId: String): Response<BaseResponse<ServerConversationsModel>>

    /**
     * Needs both the conversation id in the path and a user_id query, and decodes a paged list of
     * ChatMemberInformModel.
     */
    @GET("/messenger/v2/rpc/get_participants/{conversation_id}/")
    suspend fun getParticipants(
        @Path("conversation_id") conversationId: String,
        @Query("user_id") userId: String
    ): Response<BaseResponse<BaseListDataResponse<ChatMemberInformModel>>>

    /**
     * Reads one user through the messenger API, decoded as the same ChatMemberInformModel that
     * getParticipants lists.
     */
    @GET("/messenger/v2/rpc/get_user/{user_id}/")
    suspend fun getUser(@Path("user_id") userId: String): Response<BaseResponse<ChatMemberInformModel>>

    /**
     * Pages by offset and limit rather than by cursor: offset 40 with limit 20 skips the first
     * forty threads and asks for the next twenty.
     */
    @GET("/messenger/v2/rpc/get_threads")
    suspend fun getConversationThreads(
        @Query("conversation_id") conversationId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int
    ): Response<BaseResponse<BaseListDataResponse<ConversationThreadModel>>>

    /**
     * List queries expand into repeated keys, so conversationIds of [a, b] sends
     * conversation_ids=a&conversation_ids=b. A null cursor or threadIds leaves that key out, and
     * an empty list adds no entries.
     */
    @GET("/messenger/v2/rpc/get_messages")
    suspend fun getMessages(
        @Query("conversation_ids") conversationIds: List<String>,
        @Query("limit") limit: Int,
        @Query("order") order: String,
        @Query("cursor") cursor: String?,
        @Query("thread_ids") threadIds: List<String>?
    ): Response<BaseResponse<BaseListDataResponse<ServerMessageModel>>>

    /**
     * A real DELETE on the RPC path, with no trailing slash after the id.
     */
    @DELETE("/messenger/v2/rpc/delete_conversation/{conversation_id}")
    suspend fun deleteConversation(@Path("conversation_id") conversationId: String): Response<BaseResponse<Any>>

    /**
     * The body is Map<String, Boolean>. Boolean maps to a final Java type, so Kotlin emits no
     * wildcard for the value and Retrofit accepts the parameter type as it is.
     */
    @POST("/messenger/v2/rpc/update_conversation_config/{conversation_id}")
        suspend fun updateConversationConfig(@Path("conversation_id") conversationId: String, @Body body: Map<String, Boolean>): Response<BaseResponse<Any>>

    /**
     * Marks the whole conversation seen in one POST, with extra fields in a string map.
     */
    @POST("/messenger/v2/rpc/mark_seen_all/{conversation_id}/")
    suspend fun markConversationSeen(@Path("conversation_id") conversationId: String, @Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * A bodyless POST with an untyped payload; callers decide how often to repeat it.
     */
    @POST("/messenger/v2/rpc/checkin_online_status/")
    suspend fun checkinOnlineStatus(): Response<BaseResponse<Any>>

    /**
     * Removes a thread with POST rather than DELETE, in the style of the other RPC paths.
     */
    @POST("/messenger/v2/rpc/delete_thread/{thread_id}")
    suspend fun deleteThread(@Path("thread_id") id: String): Response<BaseResponse<Any>>

    /**
     * The new thread is described by a caller-encoded RequestBody, and the reply is the created
     * ConversationThreadModel.
     */
    @POST("/messenger/v2/rpc/create_new_thread")
    suspend fun createNewThread(@Body body: RequestBody): Response<BaseResponse<ConversationThreadModel>>

        /**
         * The body values are typed Long rather than String, so the converter writes them as
         * numbers. The reply is the conversation as ServerConversationsModel.
         */
        @POST("/messenger/v2/rpc/start_conversation_with")
    suspend fun startConversation(@Body body: Map<String, Long>): Response<BaseResponse<ServerConversationsModel>>

    /**
     * Sends a chat action for a conversation as a string map; nothing is returned beyond the
     * envelope.
     */
    @POST("/messenger/v2/rpc/send_chat_action/{conversation_id}/")
    suspend fun sendChatAction(@Path("conversation_id") conversationId: String, @Body body: Map<String, String>): Response<BaseResponse<Any>>

    // --- Notifications & Settings ---
    @GET("notification/v1/notification-mute-config/")
    suspend fun getNotificationMuteConfig(): Response<BaseResponse<NotificationMuteModel>>

    /**
     * This path and the GET above have no leading slash, so Retrofit resolves them against the
     * base URL's own path rather than its host root; when the base URL ends in a path segment, the
     * two forms reach different addresses.
     */
    @POST("notification/v1/notification-mute-config/")
    suspend fun updateNotificationMuteConfig(@Body body: Map<String, Long>): Response<BaseResponse<NotificationMuteModel>>
    
    /**
     * Registers the token from the string map; deleteDeviceToken removes one by placing the token
     * in the path, where Retrofit URL-encodes it as a path segment.
     */
    @POST("/notification/v1/devices/")
    suspend fun registerDeviceToken(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    @DELETE("/notification/v1/devices/{fcm_token}/")
    suspend fun deleteDeviceToken(@Path("fcm_token") fcmToken: String): Response<BaseResponse<Any>>

    /**
     * Returns a plain List inside the envelope, not a paged list, and pairs with
     * updateNotificationSettings, which posts back a list of NotificationTypeUpdateBody.
     */
    @GET("/notification/v1/notification-types/")
    suspend fun getNotificationTypes(): Response<BaseResponse<List<NotificationTypeModel>>>

    /**
     * The body is a list, so all changed types go in one request.
     */
    @POST("/notification/v1/notification-setting/")
    suspend fun updateNotificationSettings(@Body body: List<NotificationTypeUpdateBody>): Response<BaseResponse<Any>>

    /**
     * Same shapes as the notification-type pair above, applied to the inbox settings paths.
     */
    @GET("/notification/v1/inbox-types/")
    suspend fun getInboxTypes(): Response<BaseResponse<List<NotificationTypeModel>>>

    @POST("/notification/v1/inbox-setting/")
    suspend fun updateInboxSettings(@Body body: List<NotificationTypeUpdateBody>): Response<BaseResponse<Any>>

    /**
     * read is nullable, so null leaves the filter out, and a null etag sends no IF-None-Match
     * header, which makes the request unconditional.
     */
    @GET("/notification/v1/inbox/messages/")
    suspend fun getInboxMessages(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("read") read: Boolean?,
        @Header("IF-None-Match") etag: String?
    ): Response<BaseResponse<BaseListDataResponse<InBoxModel>>>

    /**
     * Bodyless; the path names the whole inbox as the target, unlike the calls below that post a
     * ReadInboxBody.
     */
    @POST("/notification/v1/inbox/messages/read-all/")
    suspend fun markAllInboxRead(): Response<BaseResponse<Any>>

    /**
     * The read, unread and archive calls each post a ReadInboxBody, and only the final path
     * segment differs between them.
     */
    @POST("/notification/v1/inbox/messages/read/")
    suspend fun markInboxRead(@Body messageReadBody: ReadInboxBody): Response<BaseResponse<Any>>

    @POST("/notification/v1/inbox/messages/unread/")
    suspend fun markInboxUnread(@Body messageReadBody: ReadInboxBody): Response<BaseResponse<Any>>

    @POST("/notification/v1/inbox/messages/archive/")
    suspend fun archiveInboxMessages(@Body messageReadBody: ReadInboxBody): Response<BaseResponse<Any>>

    /**
     * Reads the smart-notification settings that updateSmartNotification writes back.
     */
    @GET("/notification/v1/smart-notification/")
    suspend fun getSmartNotification(): Response<BaseResponse<SmartNotificationModel>>

    /**
     * Writes the smart-notification flags as a Boolean map, the counterpart of the GET above.
     */
    @POST("/notification/v1/smart-notification/")
    suspend fun updateSmartNotification(@Body body: Map<String, Boolean>): Response<BaseResponse<Any>>

    // --- Campaigns & Collections ---
    @GET
    suspend fun getChallengeCampaignsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<ChallengeCampaignModel>>>

    /**
     * Page-numbered; getChallengeCampaignsByUrl above fetches the same list type from a link
     * instead.
     */
    @GET("/core/v1/campaigns/")
    suspend fun getChallengeCampaigns(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<ChallengeCampaignModel>>>

    /**
     * Reads one campaign by id, decoded as the same ChallengeCampaignModel used by the lists.
     */
    @GET("/core/v1/campaigns/{id}/")
    suspend fun getCampaignById(@Path("id") id: String): Response<BaseResponse<ChallengeCampaignModel>>

    /**
     * A link-following read for collection lists, returning the same page type as getCollections.
     */
    @GET
    suspend fun getCollectionPostsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<CollectionsPostModel>>>

    /**
     * Page-numbered list of collections; page and page_size are both required.
     */
    @GET("/core/v1/posts/collections/")
    suspend fun getCollections(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<CollectionsPostModel>>>

    /**
     * CreateCollectionsBody is used for creation, for the update below and for the add and remove
     * calls, each sent to its own path.
     */
    @POST("/core/v1/posts/collections/")
    suspend fun createCollection(@Body body: CreateCollectionsBody): Response<BaseResponse<CollectionsPostModel>>

    /**
     * PUT sends the full CreateCollectionsBody; under HTTP semantics a PUT replaces the resource
     * rather than patching it.
     */
    @PUT("/core/v1/posts/collections/{id}/")
    suspend fun updateCollection(
        @Path("id") id: String,
        @Body createCollectionsBody: CreateCollectionsBody
    ): Response<BaseResponse<CollectionsPostModel>>

    /**
     * Deletes a collection by id; the payload is untyped.
     */
    @DELETE("/core/v1/posts/collections/{id}/")
    suspend fun deleteCollection(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Plain page-numbered read; getCollectionPostsBefore adds a time bound and a media filter on
     * the same path.
     */
    @GET("/core/v1/posts/collections/{collection_id}/posts/")
    suspend fun getCollectionPosts(
        @Path("collection_id") collectionId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Adds created_at_lt and media_type to the same path, so results hold only posts created
     * before the given timestamp; passing the creation time of the last post shown asks for the
     * next older slice.
     */
    @GET("/core/v1/posts/collections/{collection_id}/posts/")
    suspend fun getCollectionPostsBefore(
        @Path("collection_id") collectionId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("created_at_lt") createdAtLt: Long,
        @Query("media_type") mediaType: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Posts a CreateCollectionsBody to add posts to the collection named in the path.
     */
    @POST("/core/v1/posts/collections/{id}/add-posts/")
    suspend fun addPostsToCollection(
        @Path("id") id: String,
        @Body candidate: CreateCollectionsBody
    ): Response<BaseResponse<Any>>

    /**
     * Takes no body, in contrast to addPostsToCollection, which sends a CreateCollectionsBody.
     */
    @POST("/core/v1/posts/collections/{id}/add-all-posts/")
    suspend fun addAllPostsToCollection(@Path("id") id: String): Response<BaseResponse<Any>>

    @HTTP(method = "DELETE", path = "/core/v1/posts/collections/{id}/remove-posts/", hasBody = true)
    suspend fun removePostsFromCollection(
        @Path("id") id: String,
        @Body candidate: CreateCollectionsBody
    ): Response<BaseResponse<Any>>

    /**
     * added is a non-null Boolean, so the filter is sent on every call as added=true or
     * added=false.
     */
    @GET("/core/v1/posts/{post_id}/collection-candidates/")
    suspend fun getCollectionCandidates(
        @Path("post_id") postId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("added") added: Boolean
    ): Response<BaseResponse<BaseListDataResponse<CollectionsPostModel>>>

    /**
     * Adds one post to the collections listed in the body; the post id is in the path.
     */
    @POST("/core/v1/posts/{post_id}/add-collections/")
    suspend fun addPostToCollections(@Path("post_id") postId: String, @Body candidate: CreateCollectionsBody): Response<BaseResponse<Any>>

    @HTTP(method = "DELETE", path = "/core/v1/posts/{post_id}/remove-collections/", hasBody = true)
    suspend fun removePostFromCollections(@Path("post_id") postId: String, @Body candidate: CreateCollectionsBody): Response<BaseResponse<Any>>

    /**
     * paymentType and createdAtLt are nullable and left out when null, so a first page can be
     * fetched without a time bound and later pages can pass one.
     */
    @GET("/core/v1/posts/bookmark/")
    suspend fun getBookmarkedPosts(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("media_type") mediaType: String,
        @Query("payment_type") paymentType: String?,
        @Query("created_at_lt") createdAtLt: Long?
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Same path with page and page_size only, so no media or time filters are sent.
     */
    @GET("/core/v1/posts/bookmark/")
    suspend fun getBookmarkedPostsPaged(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /** The bookmarks made after createdAtGt, the counterpart of getBookmarkedPosts' created_at_lt. */
    @GET("/core/v1/posts/bookmark/")
    suspend fun getBookmarkedPostsAfter(
        @Query("page_size") pageSize: Int,
        @Query("media_type") mediaType: String,
        @Query("created_at_gt") createdAtGt: Long
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Returns the bookmarked PostModel rather than an untyped payload.
     */
    @POST("/core/v1/posts/bookmark/")
    suspend fun addPostToBookmark(@Body addPostToBookmarkBody: AddPostToBookmarkBody): Response<BaseResponse<PostModel>>

    /**
     * Removes a bookmark through a path that carries the post id; the payload is untyped.
     */
    @DELETE("/core/v1/posts/{id}/bookmark/")
    suspend fun removePostFromBookmark(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * A DELETE on a fixed path with no body or id.
     */
    @DELETE("/core/v1/posts/bookmark/all/")
    suspend fun removeAllBookmarks(): Response<BaseResponse<Any>>

    /**
     * A link-following read for post lists; reply lists use the next method because their element
     * type differs.
     */
    @GET
    suspend fun getPostsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Like getPostsByUrl but decoded as PostReplyModel pages.
     */
    @GET
    suspend fun getReplyPostsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<PostReplyModel>>>


    //----------Report----------
    @GET("/core/v1/report/report/channel/contents/")
    suspend fun getChannelReportContents(): Response<BaseResponse<BaseListDataResponse<ReportContentModel>>>

    /**
     * Post report reasons come as ReportPostContentModel, while the channel and event lists use
     * ReportContentModel.
     */
    @GET("/core/v1/report/report/post/contents/")
    suspend fun getPostReportContents(): Response<BaseResponse<BaseListDataResponse<ReportPostContentModel>>>

    /**
     * Reply report reasons reuse the post content model.
     */
    @GET("/core/v1/report/report/reply/contents/")
    suspend fun getReplyReportContents(): Response<BaseResponse<BaseListDataResponse<ReportPostContentModel>>>

    /**
     * The event is addressed by its code in the path, with the report details in a string map.
     */
    @POST("/core/v1/report/report/events/{code}/")
    suspend fun reportEvent(@Path("code") eventCode: String, @Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Post and reply reports both send CreateReportPostBody, while channel and event reports send
     * a string map.
     */
    @POST("/core/v1/report/report/posts/{post_id}/")
    suspend fun reportPost(@Path("post_id") postId: String, @Body body: CreateReportPostBody): Response<BaseResponse<Any>>

    /**
     * Same body as reportPost, posted to the reply path.
     */
    @POST("/core/v1/report/report/replies/{reply_id}/")
    suspend fun reportReply(@Path("reply_id") replyId: String, @Body body: CreateReportPostBody): Response<BaseResponse<Any>>

    /**
     * Event report reasons share the channel list's ReportContentModel.
     */
    @GET("/core/v1/report/report/event/contents/")
    suspend fun getEventReportContents(): Response<BaseResponse<BaseListDataResponse<ReportContentModel>>>

    /**
     * The channel id goes in the path and the details in a string map.
     */
    @POST("/core/v1/report/report/channels/{channel_id}/")
    suspend fun reportChannel(@Path("channel_id") channelId: String, @Body body: Map<String, String>): Response<BaseResponse<Any>>

    // --- Localization  ---

    @GET("/ayai/v1/translate/")
    suspend fun translateText(
        @Query("target_language_code") targetLanguageCode: String,
        @Query("entity_type") entityType: String,
        @Query("entity_id") entityId: String,
        @Query("text") text: String
    ): Response<BaseResponse<TranslateModel>>

    // --- Developer API ---
    @GET("/developer/api/v1/user/auth-token/")
    suspend fun getDeveloperAuthToken(@Query("app_id") appId: String): Response<BaseResponse<DeveloperAppTokenModel>>

    /**
     * Same app_id query and reply type as getDeveloperAuthToken on a second path, so the caller
     * chooses between them by method, not by argument.
     */
    @GET("/developer/api/v1/user/auth-token-2/")
    suspend fun getDeveloperAuthTokenV2(@Query("app_id") appId: String): Response<BaseResponse<DeveloperAppTokenModel>>

    /**
     * Takes no arguments and decodes a ChannelPermissionModel.
     */
    @GET("/permission/v3/channel/permission/")
    suspend fun getChannelPermission(): Response<BaseResponse<ChannelPermissionModel>>

    // --- Subscriptions ---
    @GET("/billy/v3/subscription/my-packages/")
    suspend fun getMySubscriptionPackages(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<SubPackageNewModel>>>

    /**
     * The package paths mix API versions: create, update and reads use v3 while delete and
     * benefits use v2, so a change to one path leaves the others as they are.
     */
    @POST("/billy/v3/subscription/my-packages/")
    suspend fun createSubscriptionPackage(@Body body: CreateTierBody): Response<BaseResponse<SubPackageNewModel>>

    /**
     * PATCH with the same CreateTierBody used for creation, addressed by the id in the path.
     */
    @PATCH("/billy/v3/subscription/my-packages/{id}/")
    suspend fun updateSubscriptionPackage(@Path("id") id: String, @Body body: CreateTierBody): Response<BaseResponse<SubPackageNewModel>>

    /**
     * Deletion goes through the v2 path while the other package writes use v3.
     */
    @DELETE("/billy/v2/subscription/my-packages/{id}/")
    suspend fun deleteSubscriptionPackage(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Page-numbered list of benefits from the v2 path.
     */
    @GET("/billy/v2/subscription/benefits/")
    suspend fun getSubscriptionBenefits(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<NewBenefitModel>>>

    /**
     * Takes no arguments and decodes a SubMetadataModel.
     */
    @GET("/billy/v3/subscription/subscription-metadata/")
    suspend fun getSubscriptionMetadata(): Response<BaseResponse<SubMetadataModel>>

    /**
     * Addressed by slug and takes no paging parameters, so the whole list comes in one reply.
     */
    @GET("/billy/v3/subscription/channel/{channel_slug}/packages/")
    suspend fun getChannelSubscriptionPackages(
        @Path("channel_slug") channelSlug: String
    ): Response<BaseResponse<BaseListDataResponse<SubPackageNewModel>>>

    /**
     * Both the channel slug and the package id sit in the path, the checkout options travel in
     * MembershipCheckOutV3Body, and the reply is a SubCheckCreateModel.
     */
    @POST("/billy/v3/subscription/channel/{channel_slug}/packages/{id}/subscribe/")
    suspend fun subscribeToPackage(
        @Path("channel_slug") channelSlug: String,
        @Path("id") id: String,
        @Body body: MembershipCheckOutV3Body
    ): Response<BaseResponse<SubCheckCreateModel>>

    /**
     * Subscribes by slug with a string map body instead of a package id.
     */
    @POST("/billy/v3/subscription/subscribe-via-vip-pass/{channel_slug}/")
    suspend fun subscribeViaVipPass(
        @Path("channel_slug") channelSlug: String,
        @Body body: Map<String, String>
    ): Response<BaseResponse<Any>>

    /**
     * Two parameters share the status key, so Retrofit appends it twice, for example
     * status=A&status=B, letting one request cover two states; both are non-null and always sent.
     */
    @GET("/billy/v3/subscription/my-channel-subscriptions/")
    suspend fun getMyChannelSubscriptions(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("status") status: String,
        @Query("status") statusSecond: String,
        @Query("user") user: String
    ): Response<BaseResponse<BaseListDataResponse<SubMemberNewModel>>>

    /**
     * Shares its path with getMySubscriptionsForChannel; this one filters by channel_id and the
     * other by channel_slug.
     */
    @GET("/billy/v2/subscription/my-subscriptions/")
    suspend fun getMySubscriptionsByChannelId(
        @Query("channel_id") channelId: String,
        @Query("version") version: String
    ): Response<BaseResponse<BaseListDataResponse<SubMemberNewModel>>>

    /**
     * The argument is named channelId but is sent under the channel_slug key, so it has to hold
     * the slug.
     */
    @GET("/billy/v2/subscription/my-subscriptions/")
    suspend fun getMySubscriptionsForChannel(
        @Query("channel_slug") channelId: String,
        @Query("version") version: String
    ): Response<BaseResponse<BaseListDataResponse<SubMemberNewModel>>>

    /**
     * The id comes first in the parameter list while the path puts the slug first; Retrofit fills
     * placeholders by name, so argument order does not change the URL.
     */
    @GET("/billy/v3/subscription/channel/{channel_slug}/packages/{id}/")
    suspend fun getSubscriptionPackage(@Path("id") id: String, @Path("channel_slug") channelSlug: String
    ): Response<BaseResponse<SubPackageNewModel>>

    /**
     * The only method here that returns the decoded body instead of a Response, so Retrofit throws
     * HttpException on a non-2xx status. skip and limit page by offset: skip 20 with limit 10
     * starts at the twenty-first entry.
     */
    @GET("/game-api/api/v1/sieuthongthai/{game_id}/leader-board/")
    suspend fun getGameLeaderboard(
        @Path("game_id") gameId: Long,
        @Query("skip") skip: Int,
        @Query("limit") limit: Int
    ): GameConfettiLeaderboardBodyModel

    // --- Channels ---
        @GET("/core/v3/channel/my-channel/threads/")
    suspend fun getMyChannelThreads(
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("media_type") mediaType: String?,
        @Query("pinned") pinned: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Drops the cursor and bounds by created_at_lt instead, paging back in time; media_type is
     * required here though nullable in getMyChannelThreads.
     */
    @GET("/core/v3/channel/my-channel/threads/")
    suspend fun getMyChannelThreadsBefore(
        @Query("limit") limit: Int,
        @Query("pinned") pinned: String,
        @Query("created_at_lt") createdAtLt: Long,
        @Query("media_type") mediaType: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>


        /**
         * Three parameters share the media_type key, and each non-null one adds a repeated entry,
         * so two types send two entries and all null sends none. paymentType has no default, so
         * callers must name it even when it is null, while cursor and limit are always sent.
         */
        @GET("/core/v3/channel/channels/{channel_slug}/threads/")
    suspend fun getChannelThreads(
        @Path("channel_slug") channelSlug: String,
        @Query("media_type") mediaType : String? = null,
        @Query("media_type") mediaTypeSecond : String? = null,
        @Query("media_type") mediaTypeThird : String? = null,
        @Query("order") orderBy: String? = null,
        @Query("payment_type") paymentType : String?,
        @Query("pinned") pinned: String? = null,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Reads one channel by slug.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/")
    suspend fun getChannelBySlug(@Path("channel_slug") channelSlug: String): Response<BaseResponse<ChannelInformModel>>

    /**
     * Decoded as the same ChannelInformModel that getChannelBySlug returns, though it is fetched
     * from the business service by id.
     */
    @GET("/business/v1/organization/media-space/{id}/")
    suspend fun getOrganizationMediaSpace(@Path("id") id: String): Response<BaseResponse<ChannelInformModel>>

    /**
     * Page-numbered search, with the query text in q.
     */
    @GET("/search/v2/channel/")
    suspend fun searchChannels(
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<ChannelInformModel>>>

    /**
     * type, q and ignore_collection_id are each left out when null, so this can list a channel's
     * posts with no search at all.
     */
    @GET("/search/v2/{channel_id}/posts/")
    suspend fun searchChannelPosts(
        @Path("channel_id") channelId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String?,
        @Query("q") query: String?,
        @Query("ignore_collection_id") collectionId: String?
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Boolean is non-null here, so auto_create is sent as true or false on every call.
     */
    @GET("/core/v3/channel/my-channel/")
    suspend fun getOrCreateMyChannel(@Query("auto_create") autoCreate: Boolean): Response<BaseResponse<ChannelInformModel>>

    /**
     * Creates the channel from CreateMyChannelBody and returns it as ChannelInformModel.
     */
    @POST("/core/v3/channel/my-channel/")
    suspend fun createMyChannel(@Body body: CreateMyChannelBody): Response<BaseResponse<ChannelInformModel>>

    /**
     * PATCH with UpdateMyChannelBody, while createMyChannel posts a different body type to the
     * same path.
     */
    @PATCH("/core/v3/channel/my-channel/")
    suspend fun updateMyChannel(@Body channelInformModel: UpdateMyChannelBody): Response<BaseResponse<ChannelInformModel>>

    /**
     * A bodyless DELETE on the caller's channel path.
     */
    @DELETE("/core/v3/channel/my-channel/")
    suspend fun deleteMyChannel(): Response<BaseResponse<Any>>

    /**
     * The privacy setting travels as a string map.
     */
    @POST("/core/v3/channel/my-channel/privacy/")
    suspend fun updateChannelPrivacy(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    // --- Channel Panels ---
    @POST("/core/v3/channel/my-channel/about-panels/")
    suspend fun createChannelPanel(@Body body: CreateChannelPanelBody): Response<BaseResponse<Any>>

    /**
     * PUT with the same body type used to create a panel, addressed by id.
     */
    @PUT("/core/v3/channel/my-channel/about-panels/{id}/")
    suspend fun updateChannelPanel(@Path("id") id: String, @Body body: CreateChannelPanelBody): Response<BaseResponse<Any>>

    /**
     * Unlike the update path, this one has no trailing slash after the id.
     */
    @DELETE("/core/v3/channel/my-channel/about-panels/{id}")
    suspend fun deleteChannelPanel(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Sends the new order in UpdatePanelOrderBody as one request rather than updating panels one
     * by one.
     */
    @POST("/core/v3/channel/my-channel/about-panels/update-positions/")
    suspend fun updateAboutPanelPositions(@Body body: UpdatePanelOrderBody): Response<BaseResponse<Any>>

    // --- Channel Social ---
    @GET("/core/v3/channel/my-channel/social-links/")
        suspend fun getSocialLinks(): Response<BaseResponse<BaseListDataResponse<SocialModel>>>

        /**
         * Creates a link from a string map and returns it as SocialModel.
         */
        @POST("/core/v3/channel/my-channel/social-links/")
    suspend fun createSocialLink(@Body body: Map<String, String>): Response<BaseResponse<SocialModel>>

    /**
     * No trailing slash after the id, unlike updateSocialLink's path.
     */
    @DELETE("/core/v3/channel/my-channel/social-links/{id}")
    suspend fun deleteSocialLink(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * PATCH with a string map of changed fields.
     */
    @PATCH("/core/v3/channel/my-channel/social-links/{id}/")
    suspend fun updateSocialLink(@Path("id") id: String, @Body body: Map<String, String>): Response<BaseResponse<SocialModel>>

    /**
     * Paged list of SocialPlatformModel entries, with no paging arguments sent.
     */
    @GET("/core/v3/channel/my-channel/social-links/supported-platforms/")
    suspend fun getSupportedSocialPlatforms(): Response<BaseResponse<BaseListDataResponse<SocialPlatformModel>>>

    // --- Channel Ecosystem ---
    @GET("/core/v3/channel/categories/")
    suspend fun getChannelCategories(): Response<BaseResponse<BaseListDataResponse<String>>>

    /**
     * The payload is a paged list of plain strings.
     */
    @GET("/core/v3/channel/suggest-slug/")
    suspend fun suggestChannelSlugs(@Query("q") q: String): Response<BaseResponse<BaseListDataResponse<String>>>

    /**
     * The ids list expands to repeated channel_ids keys, and the reply is an unpaged List rather
     * than a BaseListDataResponse.
     */
    @GET("/core/v3/channel/channels/get-by-ids/")
    suspend fun getChannelsByIds(@Query("channel_ids") ids: List<String>): Response<BaseResponse<List<ChannelInformModel>>>

    /**
     * status is a list, so each value adds a repeated status key, while ordering is sent as given.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/events/")
    suspend fun getChannelEvents(
        @Path("channel_slug") channelSlug: String,
        @Query("status") status: List<String>,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("ordering") ordering: String
    ): Response<BaseResponse<BaseListDataResponse<EventModel>>>

    /**
     * Same path as searchFollowers but with user_id only, so no search or paging keys are sent.
     */
    @GET("/core/v3/channel/followers/")
    suspend fun getFollowerList(@Query("user_id") userId: String): Response<BaseResponse<BaseListDataResponse<FollowerModel>>>

    /** The user's followers, a page at a time, for a search's words. */
    @GET("/core/v3/channel/followers/")
    suspend fun searchFollowers(
        @Query("user_id") userId: String,
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<FollowerModel>>>

    /**
     * Reads one follower by id.
     */
    @GET("/core/v3/channel/followers/{id}/")
    suspend fun getFollowerById(@Path("id") id: String): Response<BaseResponse<FollowerModel>>

    /**
     * Searches the caller's blocks with q, page and page_size all required.
     */
    @GET("/core/v3/channel/my-channel/blocks/")
    suspend fun searchBlockedFollowers(
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<FollowerModel>>>


        /**
         * The campaign id alone drives the join; there is no body.
         */
        @POST("/core/v3/channel/campaigns/{campaign_id}/join/")
    suspend fun joinChallengeCampaign(
        @Path("campaign_id") campaignId: String,
        ): Response<BaseResponse<ChallengeCampaignInformModel>>

    /**
     * Takes no arguments and decodes a ChallengeFanbaeModel.
     */
    @GET("/core/v3/channel/my-channel/fanbae/")
    suspend fun getFanbaeChallenge(): Response<BaseResponse<ChallengeFanbaeModel>>

    /**
     * Posts to the same path the thread reads use and returns the created PostModel.
     */
    @POST("/core/v3/channel/my-channel/threads/")
    suspend fun createChannelPost(@Body body: CreatePostBody): Response<BaseResponse<PostModel>>

    /**
     * The list form of media_type expands into repeated keys, one per entry.
     */
    @GET("/core/v3/channel/my-channel/threads/")
    suspend fun getMyChannelThreadsByMediaType(
        @Query("limit") limit: Int,
        @Query("media_type") mediaType : List<String>
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Limit-only read of the channel's nsfw posts.
     */
    @GET("/core/v3/channel/my-channel/nsfw-posts/")
    suspend fun getMyChannelNsfwPosts(
        @Query("limit") limit: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Page-numbered collections of a channel, addressed by slug.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/post-collections/")
    suspend fun getChannelPostCollections(
        @Path("channel_slug") channelSlug: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<CollectionsPostModel>>>

    /**
     * One collection of a channel, addressed by both slug and id.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/post-collections/{id}/")
    suspend fun getChannelPostCollection(
        @Path("channel_slug") channelSlug: String,
        @Path("id") id: String
    ): Response<BaseResponse<CollectionsPostModel>>

    /**
     * Bounded by created_at_lt and filtered by media_type, both required, like
     * getCollectionPostsBefore.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/post-collections/{collection_id}/posts/")
    suspend fun getChannelCollectionPosts(
        @Path("channel_slug") channelSlug: String,
        @Path("collection_id") collectionId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("created_at_lt") createdAtLt: Long,
        @Query("media_type") mediaType: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Same path with page and page_size only.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/post-collections/{collection_id}/posts/")
    suspend fun getChannelCollectionPostsPaged(
        @Path("channel_slug") channelSlug: String,
        @Path("collection_id") collectionId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * created_at_gt bounds from below, the mirror of getChannelThreadsBefore: passing the newest
     * shown post's time asks only for posts created after it.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/threads/")
    suspend fun getChannelNewerThreads(
        @Path("channel_slug") channelSlug: String,
        @Query("pinned") pinned: String,
        @Query("limit") limit: Int,
        @Query("media_type") mediaType: String,
        @Query("payment_type") paymentType: String?,
        @Query("created_at_gt") createdAtGt: Long
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * created_at_lt makes this the backward-paging form of the same threads path.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/threads/")
    suspend fun getChannelThreadsBefore(
        @Path("channel_slug") channelSlug: String,
        @Query("pinned") pinned: String,
        @Query("limit") limit: Int,
        @Query("media_type") mediaType: String,
        @Query("payment_type") paymentType: String?,
        @Query("created_at_lt") createdAtLt: Long
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Sends both a cursor and a created_at_lt bound together with media_type.
     */
    @GET("/core/v3/channel/followed-channels/threads/")
    suspend fun getFollowedChannelThreads(
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("created_at_lt") createdAtLt: Long,
        @Query("media_type") mediaType: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /** The followed channels' posts created after createdAtGt, as getChannelNewerThreads asks one channel. */
    @GET("/core/v3/channel/followed-channels/threads/")
    suspend fun getFollowedChannelNewerThreads(
        @Query("limit") limit: Int,
        @Query("media_type") mediaType: String,
        @Query("created_at_gt") createdAtGt: Long
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Limit-only read of the followed channels' threads.
     */
    @GET("/core/v3/channel/followed-channels/threads/")
    suspend fun getFollowedChannelFeed(
        @Query("limit") limit: Int
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Conditional form of the followed feed; the etag is non-null, so the header is always sent
     * and a 304 reply comes back with a null body().
     */
    @GET("/core/v3/channel/followed-channels/threads/")
    suspend fun getFollowedChannelThreadsCached(
        @Query("limit") limit: Int,
        @Header("IF-None-Match") etag: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Page-numbered live events from followed channels, decoded as EventModel.
     */
    @GET("/core/v3/channel/followed-channels/lives/")
    suspend fun getFollowedChannelLives(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<EventModel>>>

    /**
     * Spells the header If-None-Match where other calls use IF-None-Match; header names are
     * case-insensitive, so both reach the server as the same header. pinned is nullable and
     * dropped when null.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/threads/")
    suspend fun getChannelThreadsCached(
        @Path("channel_slug") channelSlug: String,
        @Query("pinned") pinned: String?,
        @Query("limit") limit: Int,
        @Header("If-None-Match") etag: String
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * Repeated media_type keys come from the list, one per entry.
     */
    @GET("/core/v3/channel/channels/{channel_slug}/threads/")
    suspend fun getChannelThreadsByMediaTypes(
        @Path("channel_slug") channelSlug: String,
        @Query("limit") limit: Int,
        @Query("media_type") mediaType : List<String>
    ): Response<BaseResponse<BaseListDataResponse<PostModel>>>

    /**
     * The body is a NotificationSettingsModel, so the follow and its notification settings go in
     * one request.
     */
    @POST("/core/v3/channel/channels/{channel_slug}/follow/")
    suspend fun followChannel(
        @Path("channel_slug") channelSlug: String,
        @Body notificationSettingsModel: NotificationSettingsModel
    ): Response<BaseResponse<Any>>

    /**
     * Bodyless; the slug alone identifies the channel.
     */
    @POST("/core/v3/channel/channels/{channel_slug}/unfollow/")
    suspend fun unfollowChannel(@Path("channel_slug") channelSlug: String): Response<BaseResponse<Any>>

    /**
     * Pin and unpin are separate bodyless POSTs on the slug.
     */
    @POST("/core/v3/channel/channels/{channel_slug}/pin/")
    suspend fun pinChannel(@Path("channel_slug") channelSlug: String): Response<BaseResponse<Any>>

    /**
     * The counterpart of pinChannel on the same slug.
     */
    @POST("/core/v3/channel/channels/{channel_slug}/unpin/")
    suspend fun unpinChannel(@Path("channel_slug") channelSlug: String): Response<BaseResponse<Any>>

    /**
     * Follows the channels listed in FollowersBody in one request.
     */
    @POST("/core/v3/channel/channels/follow-all/")
    suspend fun followAllChannels(@Body body: FollowersBody): Response<BaseResponse<Any>>

    /**
     * All four keys are required, so search, paging and ordering are sent on every call.
     */
    @GET("/core/v3/channel/followed-channels/")
    suspend fun searchFollowedChannels(
        @Query("q") q: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("ordering") ordering: String
    ): Response<BaseResponse<BaseListDataResponse<ChannelInformModel>>>

    /**
     * Page-numbered follow requests; getFollowRequestsByUrl below follows a link instead.
     */
    @GET("/core/v3/channel/my-channel/follow-requests/")
    suspend fun getFollowRequests(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<RequestFollowModel>>>

    /**
     * Link-following read for the same page type.
     */
    @GET
    suspend fun getFollowRequestsByUrl(@Url url: String): Response<BaseResponse<BaseListDataResponse<RequestFollowModel>>>

    /**
     * Accepts one request by id with no body.
     */
    @POST("/core/v3/channel/my-channel/follow-requests/{id}/accept/")
    suspend fun acceptFollowRequest(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Bodyless; the path covers all pending requests.
     */
    @POST("/core/v3/channel/my-channel/follow-requests/accept-all/")
    suspend fun acceptAllFollowRequests(): Response<BaseResponse<Any>>

    /**
     * The users to block travel in a string map.
     */
    @POST("/core/v3/channel/my-channel/blocks/")
    suspend fun blockUsers(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * The argument named idUser fills the {id} placeholder.
     */
    @DELETE("/core/v3/channel/my-channel/blocks/{id}/")
    suspend fun unblockUser(@Path("id") idUser: String): Response<BaseResponse<Any>>

    /**
     * Removes one follow request by id with a DELETE.
     */
    @DELETE("/core/v3/channel/my-channel/follow-requests/{id}/")
    suspend fun deleteFollowRequest(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * A DELETE on a fixed path, declining all requests in one call.
     */
    @DELETE("/core/v3/channel/my-channel/follow-requests/decline-all/")
    suspend fun declineAllFollowRequests(): Response<BaseResponse<Any>>

    /**
     * The payload type is itself a BaseResponse<Any>, so the converter expects a second envelope
     * nested inside the first; acceptOrganizationInvitation uses the same nesting.
     */
    @POST("/core/v3/channel/check-slug/")
    suspend fun checkChannelSlug(@Body body: Map<String, String>): Response<BaseResponse<BaseResponse<Any>>>

    /**
     * Posts a string map to add a game.
     */
    @POST("/core/v3/channel/my-channel/add-game/")
    suspend fun addGameToChannel(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    @HTTP(method = "DELETE", path = "/core/v3/channel/my-channel/remove-game/", hasBody = true)
    suspend fun removeGameFromChannel(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * The game id is a string query and the balance payload is untyped.
     */
    @GET("/core/v3/channel/my-channel/game-balance/")
    suspend fun getGameBalance(@Query("game_id") gameId: String): Response<BaseResponse<Any>>

    /**
     * The transfer details travel as a string map.
     */
    @POST("/core/v3/channel/my-channel/transfer-to-my-game/")
    suspend fun transferToMyGame(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Addressed by slug with no paging parameters.
     */
    @GET("/core/v3/channel/channels/{slug}/activity-feed/")
    suspend fun getChannelActivityFeed(
        @Path("slug") slug: String
    ): Response<BaseResponse<BaseListDataResponse<ActivityFeedModel>>>

    /**
     * Reads the latest appeal as an untyped map.
     */
    @GET("/core/v3/channel/my-channel/nsfw-appeal/latest/")
    suspend fun getLatestNsfwAppeal(): Response<BaseResponse<Map<*, *>>>

    /**
     * A bodyless POST that files the appeal.
     */
    @POST("/core/v3/channel/my-channel/nsfw-appeal/")
    suspend fun submitNsfwAppeal(): Response<BaseResponse<Any>>

    /**
     * Takes ShortLinkBody and returns ShortLinkModel.
     */
    @POST("/shortlink/api/v1/generate-link/")
    suspend fun generateShortLink(@Body body: ShortLinkBody): Response<BaseResponse<ShortLinkModel>>

    /**
     * No trailing slash after the short code, so the path is sent exactly like that.
     */
    @GET("/shortlink/api/v1/params/{short_code}")
        suspend fun getShortLinkParams(@Path("short_code") code : String
    ): Response<BaseResponse<ShortLinkDataModel>>

    /**
     * Shortens an outside link; both request and reply are string maps.
     */
    @POST("/shortlink/api/v1/external-shorten/")
    suspend fun shortenExternalLink(@Body body: Map<String, String>): Response<BaseResponse<Map<String, String>>>

    /**
     * Saves a ListFollowingModel and returns a ShortLinkModel for it.
     */
    @POST("/shortlink/api/v1/following-list/")
    suspend fun saveFollowingList(@Body body: ListFollowingModel): Response<BaseResponse<ShortLinkModel>>

    /**
     * Takes a short code and returns the same ListFollowingModel type that saveFollowingList
     * sends.
     */
    @GET("/shortlink/api/v1/following-list/{short_code}")
    suspend fun getFollowingListByCode(@Path("short_code") code: String): Response<BaseResponse<ListFollowingModel>>

    // --- LuckyWheel ---

    @GET("/dapp-campaign/v1/lucky-wheel/{campaignId}")
    suspend fun getLuckyWheelCampaign(@Path("campaignId") campaignId: String): Response<BaseResponse<LuckWheelCampaignDetailModel>>

    /**
     * Tiers decode through BaseResponseArray rather than a paged list.
     */
    @GET("/dapp-campaign/v1/lucky-wheel/{campaignId}/tiers/")
    suspend fun getLuckyWheelTiers(@Path("campaignId") campaignId: String): Response<BaseResponseArray<LuckWheelTierModel>>

    /**
     * Page-numbered rewards for one campaign.
     */
    @GET("/dapp-campaign/v1/lucky-wheel/{campaignId}/rewards/")
    suspend fun getLuckyWheelRewards(
        @Path("campaignId") campaignId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<LuckyWheelMyReward>>>

    /**
     * Takes no campaign id, unlike the other lucky wheel reads.
     */
    @GET("/dapp-campaign/v1/lucky-wheel/winners/")
    suspend fun getLuckyWheelWinners(): Response<BaseResponseArray<LuckyWheelWinnerModel>>

        /**
         * A bodyless POST; the result comes back as LuckyWheelSpin.
         */
        @POST("/dapp-campaign/v1/lucky-wheel/{campaignId}/spin/")
        suspend fun spinLuckyWheel(@Path("campaignId") campaignId: String): Response<BaseResponse<LuckyWheelSpin>>

    /**
     * Reads the caller's status for one campaign.
     */
    @GET("/dapp-campaign/v1/lucky-wheel/{campaignId}/my-status/")
    suspend fun getLuckyWheelMyStatus(@Path("campaignId") campaignId: String): Response<BaseResponse<LuckyWheelMyStatus>>

    // --- DailyGift ---
    @GET("/dapp-campaign/v1/campaigns/")
    suspend fun getCampaigns(@Query(encoded = true, value = "campaign_type")campaignType: List<String>): Response<BaseResponse<BaseListDataResponse<CampaignMainModel>>>

    /**
     * The id sits in the path with no body.
     */
    @GET("/dapp-campaign/v2/daily-gifts/{id}/my-status/")
     suspend fun getDailyGiftStatus(@Path("id") id : String): Response<BaseResponse<DailyGiftMyStatusModel>>

    /**
     * A bodyless POST that opens the gift and returns DailyGiftOpenModel.
     */
    @POST("/dapp-campaign/v2/daily-gifts/{id}/open/")
     suspend fun openDailyGift(@Path("id") id : String): Response<BaseResponse<DailyGiftOpenModel>>

    // --- WatchAds ---
    @POST("/dapp-campaign/v1/ads/watch-ads/")
     suspend fun watchAds(@Body body: WatchAdsBody): Response<BaseResponse<WatchAdsModel>>

        /**
         * The device id is sent as a required query.
         */
        @GET("/dapp-campaign/v1/ads/{id}/tasks/")
    suspend fun getAdsTasks(
        @Path("id") id: String,
        @Query("device_id") deviceId: String
    ): Response<BaseResponse<AdsTaskModel>>

    // --- WelcomeGift ---
    @GET("/dapp-campaign/v1/welcome-gift/my-status/")
         suspend fun getWelcomeGiftStatus(): Response<BaseResponse<WelcomeGiftMyStatusModel>>

        /**
         * Bodyless POST; the result decodes as WelcomeGiftOpenModel.
         */
        @POST("/dapp-campaign/v1/welcome-gift/open/")
    suspend fun openWelcomeGift(): Response<BaseResponse<WelcomeGiftOpenModel>>

    // --- Verify Ads post task ---
    @POST("/dapp-campaign/v1/ads/verify/")
    suspend fun verifyAds(@Body body: AdsVerifyBody): Response<BaseResponse<Any>>

    // --- Currency Exchange ---
    @GET("/exchange/v1/exchange-rate/")
    suspend fun getExchangeRate(@Query("currency") currency: String): Response<BaseResponse<String>>

    /**
     * The currency list is an unpaged List inside the envelope.
     */
    @GET("/exchange/v1/currencies/")
    suspend fun getCurrencies(): Response<BaseResponse<List<CurrencyExchangeModel>>>

    // --- Extensions ---
    @GET("/permission/v3/user-extend/menu/")
    suspend fun getUserExtendMenu(): Response<BaseResponse<List<MenuItemExtendModel>>>

    /**
     * Same reply type as getUserExtendMenu from the shortcuts path.
     */
    @GET("/permission/v3/user-extend/shortcuts/")
    suspend fun getUserExtendShortcuts(): Response<BaseResponse<List<MenuItemExtendModel>>>

    /**
     * POST with a string map on the same path that updateChannelPackage writes with PUT and a
     * typed body.
     */
    @POST("/extensions/v1/channel-package")
    suspend fun updateChannelExtension(@Body body: Map<String, String>): Response<BaseResponse<MyExtensionModel>>

    /**
     * PUT with UpdateExtensionBody; both writes decode MyExtensionModel.
     */
    @PUT("/extensions/v1/channel-package")
    suspend fun updateChannelPackage(@Body body: UpdateExtensionBody): Response<BaseResponse<MyExtensionModel>>

    // --- Promote ---
    @GET("/notifex/v1/banners/")
    suspend fun getPromoteBanners(@Query("channel") channel: String): Response<BaseResponse<List<BannerPromoteInLiveModel>>>

    /**
     * Tracking data is a raw RequestBody, so the caller encodes it.
     */
    @POST("/notifex/v1/campaigns/{campaign_id}/track/")
    suspend fun trackCampaign(
        @Path("campaign_id") campaignId: String,
        @Body body: RequestBody
    ): Response<BaseResponse<Any>>

    /**
     * All five device and app descriptors are required strings, so every call sends them.
     */
    @GET("/notifex/v1/campaigns/")
    suspend fun getPromoteCampaigns(
        @Query("placement") placement: String,
        @Query("os") os: String,
        @Query("version") version: String,
        @Query("model") model: String,
        @Query("app_version") appVersion: String
    ): Response<BaseResponse<List<CampaignPromoteModel>>>


    // --- Special Features ---
    @GET("/permission/v3/viewer/campaigns/?type=iap")
    suspend fun getViewerCampaigns(): Response<BaseResponse<BaseListDataResponse<GamifyViewerCampaignModel>>>

    /**
     * The channel id goes in the path, and the reply is a single banner model.
     */
    @GET("/permission/v3/viewer/{channel_id}/interactive-live/")
    suspend fun getInteractiveLiveBanner(@Path("channel_id") channelId : String): Response<BaseResponse<BannerInteractiveLiveModel>>

    /**
     * Unpaged list of SpecialFeatureModel for one channel.
     */
    @GET("/permission/v2/channel/{channel_id}/interactive-center/list")
    suspend fun getChannelSpecialFeatures(@Path("channel_id") channelId: String): Response<BaseResponse<List<SpecialFeatureModel>>>

    /**
     * Returns one PermissionToggleModel rather than a list.
     */
    @GET("/permission/v2/channel/{channel_id}/feature/list")
    suspend fun getChannelFeatureToggles(
        @Path("channel_id") channelId: String
    ): Response<BaseResponse<PermissionToggleModel>>

    // --- Posts & Feed ---
    @GET("/core/v1/posts/last-config/")
    suspend fun getLastPostConfig(): Response<BaseResponse<LastPostConfigModel>>

    /**
     * Shares the PATCH path with updatePost. This one sends a typed EditPostBody, while updatePost
     * sends a map of fields.
     */
    @PATCH("/core/v1/posts/{id}/")
    suspend fun editPost(@Path("id") id: String, @Body body: EditPostBody): Response<BaseResponse<PostModel>>

    /**
     * Deletes by id on the same path that editPost and updatePost patch.
     */
    @DELETE("/core/v1/posts/{id}/")
    suspend fun deletePost(@Path("id") id: String): Response<BaseResponse<Any>>

    @PATCH("/core/v1/posts/{id}/")
    suspend fun updatePost(@Path("id") id: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Response<BaseResponse<PostModel>>

    /**
     * Reads one post by id.
     */
    @GET("/core/v1/posts/{id}/")
    suspend fun getPost(@Path("id") id: String): Response<BaseResponse<PostModel>>

    /**
     * q is nullable and left out when null, and cursor and limit page through the replies.
     */
    @GET("/core/v1/posts/{post_id}/replies/")
    suspend fun getPostReplies(
        @Path("post_id") id: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("q") q: String?
    ): Response<BaseResponse<BaseListDataResponse<PostReplyModel>>>

    /**
     * Same paging and search keys as getPostReplies, addressed by the parent reply.
     */
    @GET("/core/v1/posts/replies/{reply_id}/child-replies/")
    suspend fun getChildReplies(
        @Path("reply_id") id: String,
        @Query("cursor") cursor: String,
        @Query("limit") limit: Int,
        @Query("q") q: String?
    ): Response<BaseResponse<BaseListDataResponse<PostReplyModel>>>

    /**
     * Creates a top-level reply on the post.
     */
    @POST("/core/v1/posts/{post_id}/replies/")
    suspend fun createPostReply(@Path("post_id") postId: String, @Body body: CreatePostRepliesBody): Response<BaseResponse<PostReplyModel>>

    /**
     * Creates a nested reply under the reply in the path, with the same body type.
     */
    @POST("/core/v1/posts/replies/{reply_id}/child-replies/")
    suspend fun createChildReply(@Path("reply_id") replyId: String, @Body body: CreatePostRepliesBody): Response<BaseResponse<PostReplyModel>>

    /**
     * Deletes a reply by id.
     */
    @DELETE("/core/v1/posts/replies/{id}/")
    suspend fun deleteReply(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Posts a CreatePostReactionBody on the reply.
     */
    @POST("/core/v1/posts/replies/{id}/reaction/")
    suspend fun createReplyReaction(@Path("id") id: String, @Body body: CreatePostReactionBody): Response<BaseResponse<Any>>

    /**
     * Removal uses a separate reaction-delete path with DELETE rather than the reaction path
     * itself.
     */
    @DELETE("/core/v1/posts/replies/{id}/reaction-delete/")
    suspend fun deleteReplyReaction(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * Same body type as createReplyReaction, on the post path.
     */
    @POST("/core/v1/posts/{id}/reaction/")
    suspend fun createPostReaction(@Path("id") id: String, @Body body: CreatePostReactionBody): Response<BaseResponse<Any>>

    /**
     * The post counterpart of deleteReplyReaction.
     */
    @DELETE("/core/v1/posts/{id}/reaction-delete/")
    suspend fun deletePostReaction(@Path("id") id: String): Response<BaseResponse<Any>>

    /**
     * The Kotlin argument limit is sent under the page_size key.
     */
    @GET("/core/v1/posts/{id}/reactions/")
    suspend fun getPostReactions(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("page_size") limit: Int,
    ): Response<BaseResponse<BaseListDataResponse<FeedReactionModel>>>

    /**
     * Same paging as getPostReactions for a reply.
     */
    @GET("/core/v1/posts/replies/{id}/reactions/")
    suspend fun getReplyReactions(
        @Path("id") id: String,
        @Query("page") page: Int,
        @Query("page_size") limit: Int,
    ): Response<BaseResponse<BaseListDataResponse<FeedReactionModel>>>

    /**
     * Asks for an image upload URL from a string map.
     */
    @POST("/core/v1/posts/image/upload-url/")
    suspend fun generateImageUploadUrl(@Body body: Map<String, String>): Response<BaseResponse<GetUploadLinkModel>>

    /**
     * MetaVideoUploadBody goes in, and VideoInformUploadModel comes back.
     */
    @POST("/core/v1/posts/video/upload-url/")
    suspend fun generateVideoUploadUrl(@Body body: MetaVideoUploadBody): Response<BaseResponse<VideoInformUploadModel>>

    // --- Livestream & Event Management ---
    @GET("/core/v4/live-config/")
    suspend fun getLiveConfig(): Response<BaseResponse<LiveConfigModel>>

    /**
     * Page-numbered events with an ordering key, all required.
     */
    @GET("/core/v4/events/")
    suspend fun getEvents(@Query("page_size") pageSize: Int,
                          @Query("page") page: Int,
                          @Query("ordering") ordering: String) : Response<BaseResponse<BaseListDataResponse<EventModel>>>

    /**
     * Reads only the last event.
     */
    @GET("/core/v4/events/last-event/")
    suspend fun getLastEvent(): Response<BaseResponse<EventModel>>

    /**
     * Paging, order and status are fixed in the query string of the path, so this always asks for
     * the first ten LIVE events ordered by created_at descending; Retrofit keeps a static query in
     * the relative URL.
     */
    @GET("/core/v4/events/?ordering=-created_at&page=1&page_size=10&status=LIVE")
    suspend fun getLiveEventsLatest(): Response<BaseResponse<BaseListDataResponse<EventModel>>>

    /**
     * The Kotlin argument filter is sent under the state key.
     */
    @GET("/core/v4/events/")
    suspend fun getEventsByFilter(
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("state") filter: String,
        @Query("ordering") ordering: String
    ): Response<BaseResponse<BaseListDataResponse<EventModel>>>

    /**
     * Paged list of countries with no paging arguments sent.
     */
    @GET("/core/v4/event/countries/")
    suspend fun getEventCountries(): Response<BaseResponse<BaseListDataResponse<EventSettingCountriesModel>>>

    /**
     * Reads a public event by code.
     */
    @GET("/core/v4/public/events/{code}/")
    suspend fun getPublicEvent(@Path("code") code: String): Response<BaseResponse<EventModel>>

    /**
     * Uses the same CreateLiveBody as createEvent but returns QuickLiveModel.
     */
    @POST("/core/v4/events/quick-live/")
    suspend fun createQuickLive(@Body createLiveBody: CreateLiveBody): Response<BaseResponse<QuickLiveModel>>

    /**
     * Creates an event from CreateLiveBody and returns EventModel.
     */
    @POST("/core/v4/events/")
    suspend fun createEvent(@Body createLiveBody: CreateLiveBody): Response<BaseResponse<EventModel>>

    /**
     * PUT with the same CreateLiveBody, addressed by id.
     */
    @PUT("/core/v4/events/{id}/")
    suspend fun updateEvent(
        @Path("id") id: String,
        @Body createLiveBody: CreateLiveBody
    ): Response<BaseResponse<EventModel>>

    /**
     * A bodyless POST on the event id.
     */
    @POST("/core/v4/events/{id}/live/")
    suspend fun startEventLive(@Path("id") id: String): Response<BaseResponse<EventModel>>

    /**
     * Ends the event by id and returns the EventModel.
     */
    @POST("/core/v4/events/{id}/end/")
    suspend fun endEvent(@Path("id") id: String): Response<BaseResponse<EventModel>>

    /**
     * The lock data travels in LockRoomBody, and the event is addressed by code.
     */
    @POST("/core/v4/events/{code}/lock/")
    suspend fun lockEventRoom(@Path("code") code : String, @Body lockRoomBody : LockRoomBody): Response<BaseResponse<Any>>

    /**
     * Bodyless cancel by code.
     */
    @POST("/core/v4/events/{code}/cancel/")
    suspend fun cancelEvent(@Path("code") code : String): Response<BaseResponse<Any>>

    /**
     * The path has no trailing slash, and name is a required query.
     */
    @GET("/admin/v2/viewer/{event_id}")
    suspend fun getEventViewers(
        @Path("event_id") eventId: String,
        @Query("page_size") pageSize: Int,
        @Query("page") page: Int,
        @Query("name") name: String
    ): Response<BaseResponse<BaseListDataResponse<KickoffUserModel>>>

    // --- Live Events ---
    @GET("/core/v4/live/event/{code}/input/")
    suspend fun getLiveInputInfo(@Path("code") id: String): Response<BaseResponse<PlaybackModel>>

    /**
     * Same path, argument and reply type as getLiveInputInfo, so the two send identical requests.
     */
    @GET("/core/v4/live/event/{code}/input/")
    suspend fun getLiveInputPlayback(@Path("code") id: String): Response<BaseResponse<PlaybackModel>>

    /**
     * Uses the id placeholder where the input calls use code.
     */
    @GET("/core/v4/live/event/{id}/playback/")
    suspend fun getLivePlayback(@Path("id") id: String): Response<BaseResponse<PlaybackModel>>

    /**
     * Reads the layout by event code.
     */
    @GET("/core/v4/live/event/{code}/layout/")
    suspend fun getLiveLayout(@Path("code") eventCode : String): Response<BaseResponse<EventInfoModel>>

    /**
     * Reads a RecordingPlaybackModel by event code.
     */
    @GET("/core/v4/live/event/{code}/recording-playback/")
    suspend fun getRecordingPlayback(@Path("code") eventCode : String): Response<BaseResponse<RecordingPlaybackModel>>

    /**
     * Reads an invitation by its token.
     */
    @GET("/core/v1/organization/invitations/{token}/")
    suspend fun getOrganizationInvitation(@Path("token") token: String): Response<BaseResponse<InvitationModel>>

    /**
     * Shares the token path with getOrganizationInvitation; the payload has the nested
     * BaseResponse noted on checkChannelSlug.
     */
    @POST("/core/v1/organization/invitations/{token}/")
    suspend fun acceptOrganizationInvitation(@Path("token") token: String, @Body body: Map<String, String>): Response<BaseResponse<BaseResponse<Any>>>

    // --- Donations ---
    @GET("/billy/v1/gifting/direct-donate/{channel_slug}/")
    suspend fun getDirectDonationConfig(@Path("channel_slug") channelSlug: String): Response<BaseResponse<DonationConfigModel>>

    /**
     * Shares the slug path with getDirectDonationConfig; the POST sends DonateChannelBody.
     */
    @POST("/billy/v1/gifting/direct-donate/{channel_slug}/")
    suspend fun donateToChannel(@Path("channel_slug") channelSlug: String, @Body body: DonateChannelBody): Response<BaseResponse<Any>>

    /**
     * PATCH and POST share the setting path: this one updates and createDonationSetting creates,
     * both with DonationSettingModel.
     */
    @PATCH("/billy/v4/billing/donation/setting/")
    suspend fun updateDonationSettings(@Body model: DonationSettingModel): Response<BaseResponse<DonationSettingModel>>

    /**
     * Reads the donation setting.
     */
    @GET("/billy/v4/billing/donation/setting/")
    suspend fun getDonationSettings(): Response<BaseResponse<DonationSettingModel>>

    /**
     * Reads donation metadata.
     */
    @GET("/billy/v4/billing/donation/metadata/")
    suspend fun getDonationMetadata(): Response<BaseResponse<DonationMetadataModel>>

    /**
     * Creation counterpart of updateDonationSettings.
     */
    @POST("/billy/v4/billing/donation/setting/")
    suspend fun createDonationSetting(@Body model: DonationSettingModel): Response<BaseResponse<DonationSettingModel>>

    /**
     * date_range is a required string, alongside page and page_size.
     */
    @GET("/billy/v4/billing/donation/donations/")
    suspend fun getDonationList(
        @Query("date_range") dateRange: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<BaseResponse<BaseListDataResponse<DonationListModel>>>

    /**
     * Summary for the same date_range key.
     */
    @GET("/billy/v4/billing/donation/summary/")
    suspend fun getDonationSummary(@Query("date_range") dateRange: String): Response<BaseResponse<DonationSummaryModel>>

    /**
     * Gift bag for one event code.
     */
    @GET("/billy/v1/gifting/event-gifts/{event_code}/")
    suspend fun getEventGiftBag(@Path("event_code") eventCode: String): Response<BaseResponse<GiftBagModel>>

    // --- Management / Analytics ---
    @GET("/core/v3/organization/leave/")
    suspend fun getLeaveOrganizationInfo(): Response<BaseResponse<LeaveMCNRequestModel>>

    /**
     * One path, three verbs: GET reads, this POST files a request and the DELETE below is sent on
     * the same path.
     */
    @POST("/core/v3/organization/leave/")
    suspend fun requestLeaveMcn(): Response<BaseResponse<LeaveMCNRequestModel>>

    /**
     * A bodyless DELETE on the leave path.
     */
    @DELETE("/core/v3/organization/leave/")
    suspend fun leaveOrganization(): Response<BaseResponse<Any>>

    /**
     * Stats for one channel by slug.
     */
    @GET("/analytics/v2/channel/{channel_slug}/stats/")
    suspend fun getChannelAnalytics(@Path("channel_slug") channelSlug: String): Response<BaseResponse<ChannelAnalyticsModel>>

    /**
     * to_date_ts is a Long timestamp, and the reply is an unpaged list.
     */
    @GET("/report/v1/channel/revenue/daily/")
    suspend fun getDailyRevenueList(@Query("to_date_ts") time: Long): Response<BaseResponse<List<EarningReportModel>>>

    /**
     * date_ts picks the day for the detail.
     */
    @GET("/report/v1/channel/revenue/daily/detail/")
    suspend fun getDailyRevenueDetail(@Query("date_ts") time: Long): Response<BaseResponse<EarningReportModel>>

    /**
     * Event summary by code.
     */
    @GET("/report/v1/event/{event_code}/summary/")
    suspend fun getEventPerformanceSummary(@Path("event_code") eventCode: String): Response<BaseResponse<PerformanceEventModel>>

    /**
     * Total new members for one event.
     */
    @GET("/report/v1/event/{event_code}/total-new-member/")
    suspend fun getEventTotalNewMembers(
        @Path("event_code") eventCode: String
    ): Response<BaseResponse<NewMemberReportModel>>

    /**
     * q is non-null, so the search key is always sent.
     */
    @GET("/report/v1/event/{event_code}/new-member/")
    suspend fun getEventNewMembers(
        @Path("event_code") eventCode: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("q") q: String
    ): Response<BaseResponse<BaseListDataResponse<NewMemberModel>>>

    /**
     * No trailing slash on this path.
     */
    @GET("/report/v1/post/{post_code}/summary")
    suspend fun getPostEarningSummary(@Path("post_code") postCode: String): Response<BaseResponse<PostEstEarningModel>>

    /**
     * post_codes repeats once per code, and the reply is a map from string keys to
     * PostEstEarningModel, so one request covers many posts.
     */
    @GET("/report/v1/post/summary")
    suspend fun getPostEarningSummaries(@Query("post_codes") postCodes: List<String>): Response<BaseResponse<Map<String, PostEstEarningModel>>>



    // --- Premium ---
        @GET("/premium/v1/packages")
    suspend fun getPremiumPackages(
        @Query("platform") platform: String
    ): Response<BaseResponse<TeviPremiumPackageModel>>


        /**
         * Reads the caller's premium info with no arguments.
         */
        @GET("/premium/v1/user/info")
        suspend fun getMyPremiumInfo(): Response<BaseResponse<TeviPremiumInfoModel>>

    /**
     * Benefit detail by slug.
     */
    @GET("/premium/v1/benefits/{slug}")
    suspend fun getPremiumBenefitDetail(@Path("slug") slug: String): Response<BaseResponse<TeviPremiumBenefitDetailModel>>

    /**
     * Reads the benefit list with no arguments.
     */
    @GET("/premium/v1/benefits")
    suspend fun getPremiumBenefits(): Response<BaseResponse<TeviPremiumBenefitModel>>

    /**
     * The transaction data is a raw RequestBody, so the caller encodes it.
     */
    @POST("/premium/v1/check-transaction-detail")
    suspend fun checkPremiumTransaction(
        @Body body: RequestBody,
    ): Response<BaseResponse<CheckTransactionSubscriptionPremiumModel>>

    /**
     * Same reply type as getMyPremiumInfo for another user id.
     */
    @GET("/premium/v1/users/{user_id}/info")
    suspend fun getPremiumUserInfo(@Path("user_id") userId: String): Response<BaseResponse<TeviPremiumInfoModel>>

    /**
     * Gift packages filtered by a required platform query.
     */
    @GET("/premium/v1/gift-packages")
    suspend fun getPremiumGiftPackages(@Query("platform") platform: String): Response<BaseResponse<TeviPremiumPackageModel>>


    // Affiliate

    @GET("/raffi/v1/programs/")
    suspend fun getAffiliatePrograms(
        @Query("page") page: Int? = null,
        @Query("page_size") pageSize: Int? = null,
        @Query("status") status: String? = null
    ): Response<BaseResponse<BaseListDataResponse<AffiliateProgramModel>>>

    /**
     * The program id is a Long in the path.
     */
    @GET("/raffi/v1/programs/{id}/")
    suspend fun getAffiliateProgram(@Path("id") id: Long): Response<BaseResponse<AffiliateProgramModel>>

    /**
     * Joins through JoinProgramBody.
     */
    @POST("/raffi/v1/campaigns/join/")
    suspend fun joinAffiliateProgram(@Body body: JoinProgramBody): Response<BaseResponse<AffiliateJoinProgramResponse>>

    /**
     * Reads the current campaign.
     */
    @GET("/raffi/v1/campaigns/current/")
    suspend fun getCurrentAffiliateCampaign(): Response<BaseResponse<AffiliateCurrentCampaignModel>>

    /**
     * A bodyless POST to leave.
     */
    @POST("/raffi/v1/campaigns/leave/")
    suspend fun leaveAffiliateCampaign(): Response<BaseResponse<AffiliateLeaveCampaignResponse>>

    /**
     * Reads campaign stats.
     */
    @GET("/raffi/v1/campaigns/stats/")
    suspend fun getAffiliateCampaignStats(): Response<BaseResponse<AffiliateCampaignStatsModel>>

    /**
     * Creates a session from CreateReferralSessionBody.
     */
    @POST("/raffi/v1/referrals/session/")
    suspend fun createAffiliateReferralSession(@Body body: CreateReferralSessionBody): Response<BaseResponse<AffiliateReferralSessionModel>>

    /**
     * A GET with no leading slash, so it resolves against the base URL's path; it sends code and
     * channel_slug as queries.
     */
    @GET("referral/v2/referred/create/")
    suspend fun createReferredSession(
        @Query("code") code: String,
        @Query("channel_slug") channelSlug: String
    ): Response<BaseResponse<AdvocateModel>>

    /**
     * Also has no leading slash, so it resolves the same way as createReferredSession.
     */
    @POST("referral/v2/advocate/")
    suspend fun createAdvocate(@Body body: Map<String, String>): Response<BaseResponse<AdvocateModel>>

    /**
     * Only page is sent, so the page size comes from the server.
     */
    @GET("/core/v3/channel/my-channel/templates/active/")
    suspend fun getActiveTemplates(@Query("page") page: Int): Response<BaseResponse<BaseListDataResponse<TemplateActiveModel>>>

    /**
     * POST and PATCH share this path: send here and edit below, both with a string map.
     */
    @POST("/core/v3/channel/my-channel/messages/")
    suspend fun sendChannelMessage(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Edit counterpart of sendChannelMessage.
     */
    @PATCH("/core/v3/channel/my-channel/messages/")
    suspend fun editChannelMessage(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * Posts a request as a string map.
     */
    @POST("/core/v4/events/requests/")
    suspend fun sendEventRequest(@Body body: Map<String, String>): Response<BaseResponse<Any>>

    /**
     * The payload is typed Any, so callers read it without a fixed shape.
     */
    @GET("/core/v3/odds/")
    suspend fun getOddsList(): Response<BaseResponse<Any>>
}
