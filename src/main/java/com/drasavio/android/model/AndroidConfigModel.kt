package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import linkedlist.JsonName
import app.prefs.SharedPrefsStore

@Keep
data class AndroidConfigModel(
    @JsonName(name = "current_version") var currentVersion: String = "",
    @JsonName(name = "current_version_code") var currentVersionCode: Int = 0,
    @JsonName(name = "current_version_code_apk") var currentVersionCodeAPK: Int = 0,
    @JsonName(name = "update_info") var updateConfig: UpdateInfoConfigModel = UpdateInfoConfigModel(),
    @JsonName(name = "trace_sampling_rate_data_dog") var traceSamplingRate: Float? = 100f,/** DataDog config */
    @JsonName(name = "isOpenShop") var isOpenShop: Boolean = true,/** shop config */
    @JsonName(name = "turnOnNewLoading") var turnOnNewLoading: Boolean? = false,
    @JsonName(name = "isEnableRudder") var isEnableRudder: Boolean? = true,
    @JsonName(name = "rudderEventLink") var rudderEventLink: String? = "",
    @JsonName(name = "bst_link") var bstLink: String? = "",
    @JsonName(name = "subscramble_bg") val subscrambleBg: String? = "",
    @JsonName(name = "subscramble_bg_detail") val subscrambleBgDetail: String? = "",
    @JsonName(name = "phase_version") val phaseVersion: String? = "",
    @JsonName(name = "on_new_picker") val onNewPicker: Boolean? = false,
    @JsonName(name = "disable_fling") val onDisableFling: Boolean? = false,
    @JsonName(name = "force_logout_chat") val forceLogoutChat: Boolean? = false,
    @JsonName(name = "subscramble") val subscramble: Boolean? = false,
    @JsonName(name = "showTeviVip") val showTeviVip: Boolean? = false,
    @JsonName(name = "showRating") val showRating: Boolean? = false,
    @JsonName(name = "auto_follow") val autoFollow: Boolean? = false,
    @JsonName(name = "time_auto_follow") val timeAutoFollow: Int? = 0,

    @JsonName(name = "showLocel") val showLocel: Boolean? = false,
    @JsonName(name = "versionLocel") val versionLocel: Int? = 0,

    @JsonName(name = "hideLanguage") val hideLanguage: Boolean? = false,
    @JsonName(name = "show_setting_privacy") val showSettingPrivacy: Boolean? = false,
    @JsonName(name = "show_game_overview") val showGameOverview: Boolean? = false,
    /** tevi fee spend money */
    @JsonName(name = "msg_tevi_fee_spend_money") val msgTeviFeeSpendMoney: String? = null,

    @JsonName(name = "mux_off") val muxOff: Boolean? = false,
    @JsonName(name = "mux_enable_v2") val muxEnableV2: Boolean? = false,
    @JsonName(name = "mux_move_tv") val muxMoveTv: Boolean? = true,
    @JsonName(name = "on_ads") val onAds: Boolean? = false,
    @JsonName(name = "limit_ads") val limitAds: Int? = 2,
    @JsonName(name = "disable_chat_live_policy") val disableChatLivePolicy: Boolean? = false,
    @JsonName(name = "ads_interval_time") val adsIntervalTime: Long? = 0L,
    @JsonName(name = "feed_native_ad_enabled") val feedNativeAdEnabled: Boolean? = false,
    @JsonName(name = "feed_native_ad_daily_limit") val feedNativeAdDailyLimit: Int? = 4,
    @JsonName(name = "default_when_active") val defaultWhenActive: Boolean? = false,
    @JsonName(name = "banner_policy_cashout") val bannerPolicyCashOut: Boolean? = false,
    @JsonName(name = "banner_policy_cashout_content_overview") val bannerPolicyCashOutContentOverview: String? = null,
    @JsonName(name = "banner_policy_cashout_content_donation") val bannerPolicyCashOutContentDonation: String? = null,

    /** setting ratio fee */
    @JsonName(name = "ratio_fee_membership") val ratioFeeMembership: Float? = 0f,
    @JsonName(name = "ratio_fee_ppp") val ratioFeePPP: Float? = 0f,

    /** HLS configs */
    @JsonName(name = "HLS_DIMENSION_W") val hlsDimensionW: Int? = 1280,
    @JsonName(name = "HLS_DIMENSION_H") val hlsDimensionH: Int? = 720,
    @JsonName(name = "HLS_FPS") val hlsFps: Int? = 24,

    @JsonName(name = "vip_daily_gift_count") val vipDailyGiftCount: Int? = 10,

    /* White list pin SDK : khong bat pin voi cac link ngoai` */
    @JsonName(name = "pin_accept_links") val pinAcceptLinks: List<String>? = emptyList(),

    @JsonName(name = "datadog_v2") val datadogDefault: DataDogConfigDefaultModel? = null,
    @JsonName(name = "enable_trace_socket") val enableTraceSocket: Boolean? = false,
    @JsonName(name = "enable_trace_download_apk") val enableTraceDownloadApk: Boolean? = false,
    @JsonName(name = "enable_re_join_socket") val enableReJoinSocket: Boolean? = false,
    @JsonName(name = "enable_buy_in_app") val enableBuyInApp: Boolean? = false,
    @JsonName(name = "force_ipv4_socket") val forceIpv4Socket: Boolean? = false,
    @JsonName(name = "enable_sync_channel_follower") val enableSyncChannelFollow: Boolean? = true,

    @JsonName(name = "snowplow") val snowplow: SnowplowConfigModel? = null,
    @JsonName(name = "limit_text_post") val limitTextPost: Int? = 0,

    // PostHog config
    @JsonName(name = "posthog_config") val posthogConfig: PostHogConfigModel? = null,
    @JsonName(name = "post_video_config") val postVideoConfig: PostVideoConfigModel? = null,

    @JsonName(name = "slug_tevi_coin_wallet") val slugTeviCoinWallet: String? = "",

    @JsonName(name = "uvmd_f") val uvmdF: Boolean? = false,
    @JsonName(name = "e_ba_dm") val eBaDm: Boolean? = false,
    @JsonName(name = "uvmd") val uvmd: String? = "",
    @JsonName(name = "uvmd_dm") val uvmdDm: String? = "",
    @JsonName(name = "uvmd_tb") val uvmdTb: String? = "",
    @JsonName(name = "paid_interaction_config") val paidInteractionConfig: PaidInteractionConfigModel? = null,

    @JsonName(name = "enabled_filter_nsfw_viewer") val enabledNsfwViewer: Boolean? = false,
    @JsonName(name = "leo_ai_slug") val leoAiSlug: String? = null,
    @JsonName(name = "force_update_tevilive") val isForceTevi: Boolean? = false,

    @JsonName(name = "tlja") val tlja: Boolean? = false,

    @JsonName(name = "blur_radius") val blurRadius: Float? = 60f,
    @JsonName(name = "login_tr_3") val loginTr3: Boolean? = false,
    @JsonName(name = "ttl_caching") val ttlCaching: TtlCachingModel? = null,
    @JsonName(name = "auto_open_campaign") val autoOpenCampaign: Boolean? = false
) {
    // TRACE_SAMPLING_RATE_DEFAULT is 0 while the traceSamplingRate constructor default is 100, so
    // a payload without the key yields 100 rather than this constant.
    companion object {
        const val TRACE_SAMPLING_RATE_DEFAULT = 0f
        const val SLUG_LEO_AI_DEFAULT = "leoai"
        const val SLUG_TEVI_COIN_WALLET_DEFAULT = "TeviCoin"
    }

    // Stores the flag under "KEY_ENABLED_NSFW" so it can be read before the next config load; a
    // null from the payload is written as false, never skipped.
    fun saveEnabledNsfw() {
        SharedPrefsStore.put(
            "KEY_ENABLED_NSFW",
            enabledNsfwViewer ?: false
        )
    }

    // Null is handed to AppUtils.toBooleanOrFalse rather than coalesced here, so the stored value
    // under "KEY_FORCE_UPDATED_TEVI_LIVE" follows that helper's handling of null. Each save call
    // writes one key on its own, so a caller must invoke every save method after a fresh config
    // arrives, or the stored values stay from the previous load.
    fun saveForceUpdateTeviLive() {
        SharedPrefsStore.put(
            "KEY_FORCE_UPDATED_TEVI_LIVE",
            AppUtils.toBooleanOrFalse(isForceTevi)
        )
    }

    // Unlike the wallet slug, this field defaults to null, so a payload without "leo_ai_slug"
    // stores "leoai"; an explicit empty string is still stored as is.
    fun saveLeoAiSlug() {
        SharedPrefsStore.put(
            "KEY_LEO_AI_SLUG",
            leoAiSlug ?: SLUG_LEO_AI_DEFAULT
        )
    }

    // Only a null slug falls back to "TeviCoin"; the field defaults to "" rather than null, so a
    // missing key or an empty value in the payload stores the empty string and the default is
    // never written.
    fun saveSlugTeviWallet() {
        SharedPrefsStore.put(
            "KEY_SLUG_TEVI_COIN_WALLET",
            slugTeviCoinWallet ?: SLUG_TEVI_COIN_WALLET_DEFAULT
        )
    }

}
