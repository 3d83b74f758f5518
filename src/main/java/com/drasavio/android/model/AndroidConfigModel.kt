/*
 * Holds the Android remote configuration that Moshi builds from JSON. Each key named in @Json is
 * mapped to a Kotlin property, and keys that are absent take the constructor defaults. Most flags
 * are nullable, so code that reads them must handle null as well as the default. A few values are
 * copied into SharedPrefsStore by the save methods. Each save method has to be called on its own
 * after parsing, since nothing in this class calls them, and each writes a fallback when its field
 * is null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.ui.helpers.AppUtils
import com.squareup.moshi.Json
import app.prefs.SharedPrefsStore

@Keep
data class AndroidConfigModel(
    @Json(name = "current_version") var currentVersion: String = "",
    @Json(name = "current_version_code") var currentVersionCode: Int = 0,
    @Json(name = "current_version_code_apk") var currentVersionCodeAPK: Int = 0,
    @Json(name = "update_info") var updateConfig: UpdateInfoConfigModel = UpdateInfoConfigModel(),
    @Json(name = "trace_sampling_rate_data_dog") var traceSamplingRate: Float? = 100f,/** DataDog config */
    @Json(name = "isOpenShop") var isOpenShop: Boolean = true,/** shop config */
    @Json(name = "turnOnNewLoading") var turnOnNewLoading: Boolean? = false,
    @Json(name = "isEnableRudder") var isEnableRudder: Boolean? = true,
    @Json(name = "rudderEventLink") var rudderEventLink: String? = "",
    @Json(name = "bst_link") var bstLink: String? = "",
    @Json(name = "subscramble_bg") val subscrambleBg: String? = "",
    @Json(name = "subscramble_bg_detail") val subscrambleBgDetail: String? = "",
    @Json(name = "phase_version") val phaseVersion: String? = "",
    @Json(name = "on_new_picker") val onNewPicker: Boolean? = false,
    @Json(name = "disable_fling") val onDisableFling: Boolean? = false,
    @Json(name = "force_logout_chat") val forceLogoutChat: Boolean? = false,
    @Json(name = "subscramble") val subscramble: Boolean? = false,
    @Json(name = "showTeviVip") val showTeviVip: Boolean? = false,
    @Json(name = "showRating") val showRating: Boolean? = false,
    @Json(name = "auto_follow") val autoFollow: Boolean? = false,
    @Json(name = "time_auto_follow") val timeAutoFollow: Int? = 0,

    @Json(name = "showLocel") val showLocel: Boolean? = false,
    @Json(name = "versionLocel") val versionLocel: Int? = 0,

    @Json(name = "hideLanguage") val hideLanguage: Boolean? = false,
    @Json(name = "show_setting_privacy") val showSettingPrivacy: Boolean? = false,
    @Json(name = "show_game_overview") val showGameOverview: Boolean? = false,
    /** tevi fee spend money */
    @Json(name = "msg_tevi_fee_spend_money") val msgTeviFeeSpendMoney: String? = null,

    @Json(name = "mux_off") val muxOff: Boolean? = false,
    @Json(name = "mux_enable_v2") val muxEnableV2: Boolean? = false,
    @Json(name = "mux_move_tv") val muxMoveTv: Boolean? = true,
    @Json(name = "on_ads") val onAds: Boolean? = false,
    @Json(name = "limit_ads") val limitAds: Int? = 2,
    @Json(name = "disable_chat_live_policy") val disableChatLivePolicy: Boolean? = false,
    @Json(name = "ads_interval_time") val adsIntervalTime: Long? = 0L,
    @Json(name = "feed_native_ad_enabled") val feedNativeAdEnabled: Boolean? = false,
    @Json(name = "feed_native_ad_daily_limit") val feedNativeAdDailyLimit: Int? = 4,
    @Json(name = "default_when_active") val defaultWhenActive: Boolean? = false,
    @Json(name = "banner_policy_cashout") val bannerPolicyCashOut: Boolean? = false,
    @Json(name = "banner_policy_cashout_content_overview") val bannerPolicyCashOutContentOverview: String? = null,
    @Json(name = "banner_policy_cashout_content_donation") val bannerPolicyCashOutContentDonation: String? = null,

    /** setting ratio fee */
    @Json(name = "ratio_fee_membership") val ratioFeeMembership: Float? = 0f,
    @Json(name = "ratio_fee_ppp") val ratioFeePPP: Float? = 0f,

    /** HLS configs */
    @Json(name = "HLS_DIMENSION_W") val hlsDimensionW: Int? = 1280,
    @Json(name = "HLS_DIMENSION_H") val hlsDimensionH: Int? = 720,
    @Json(name = "HLS_FPS") val hlsFps: Int? = 24,

    @Json(name = "vip_daily_gift_count") val vipDailyGiftCount: Int? = 10,

    /* White list pin SDK : khong bat pin voi cac link ngoai` */
    @Json(name = "pin_accept_links") val pinAcceptLinks: List<String>? = emptyList(),

    @Json(name = "datadog_v2") val datadogDefault: DataDogConfigDefaultModel? = null,
    @Json(name = "enable_trace_socket") val enableTraceSocket: Boolean? = false,
    @Json(name = "enable_trace_download_apk") val enableTraceDownloadApk: Boolean? = false,
    @Json(name = "enable_re_join_socket") val enableReJoinSocket: Boolean? = false,
    @Json(name = "enable_buy_in_app") val enableBuyInApp: Boolean? = false,
    @Json(name = "force_ipv4_socket") val forceIpv4Socket: Boolean? = false,
    @Json(name = "enable_sync_channel_follower") val enableSyncChannelFollow: Boolean? = true,

    @Json(name = "snowplow") val snowplow: SnowplowConfigModel? = null,
    @Json(name = "limit_text_post") val limitTextPost: Int? = 0,

    // PostHog config
    @Json(name = "posthog_config") val posthogConfig: PostHogConfigModel? = null,
    @Json(name = "post_video_config") val postVideoConfig: PostVideoConfigModel? = null,

    @Json(name = "slug_tevi_coin_wallet") val slugTeviCoinWallet: String? = "",

    @Json(name = "uvmd_f") val uvmdF: Boolean? = false,
    @Json(name = "e_ba_dm") val eBaDm: Boolean? = false,
    @Json(name = "uvmd") val uvmd: String? = "",
    @Json(name = "uvmd_dm") val uvmdDm: String? = "",
    @Json(name = "uvmd_tb") val uvmdTb: String? = "",
    @Json(name = "paid_interaction_config") val paidInteractionConfig: PaidInteractionConfigModel? = null,

    @Json(name = "enabled_filter_nsfw_viewer") val enabledNsfwViewer: Boolean? = false,
    @Json(name = "leo_ai_slug") val leoAiSlug: String? = null,
    @Json(name = "force_update_tevilive") val isForceTevi: Boolean? = false,

    @Json(name = "tlja") val tlja: Boolean? = false,

    @Json(name = "blur_radius") val blurRadius: Float? = 60f,
    @Json(name = "login_tr_3") val loginTr3: Boolean? = false,
    @Json(name = "ttl_caching") val ttlCaching: TtlCachingModel? = null,
    @Json(name = "auto_open_campaign") val autoOpenCampaign: Boolean? = false
) {
    // These constants are fallbacks for null fields. TRACE_SAMPLING_RATE_DEFAULT is 0f, while the
    // traceSamplingRate constructor default is 100f, so a missing key and this constant give
    // different sampling rates.
    companion object {
        const val TRACE_SAMPLING_RATE_DEFAULT = 0f
        const val SLUG_LEO_AI_DEFAULT = "leoai"
        const val SLUG_TEVI_COIN_WALLET_DEFAULT = "TeviCoin"
    }

    // Stores the NSFW viewer filter flag under KEY_ENABLED_NSFW. If the JSON sends an explicit
    // null, enabledNsfwViewer is null and false is saved instead, so the stored value is always a
    // Boolean.
    fun saveEnabledNsfw() {
        SharedPrefsStore.put(
            "KEY_ENABLED_NSFW",
            enabledNsfwViewer ?: false
        )
    }

    // Stores the force_update_tevilive flag under KEY_FORCE_UPDATED_TEVI_LIVE. The nullable value
    // is converted through AppUtils.toBooleanOrFalse before it is written, not with an elvis as
    // the other save methods do.
    fun saveForceUpdateTeviLive() {
        SharedPrefsStore.put(
            "KEY_FORCE_UPDATED_TEVI_LIVE",
            AppUtils.toBooleanOrFalse(isForceTevi)
        )
    }

    // Stores the Leo AI slug under KEY_LEO_AI_SLUG. Because leoAiSlug defaults to null, a config
    // with no leo_ai_slug key, or with a null value for it, saves "leoai".
    fun saveLeoAiSlug() {
        SharedPrefsStore.put(
            "KEY_LEO_AI_SLUG",
            leoAiSlug ?: SLUG_LEO_AI_DEFAULT
        )
    }

    // Stores the coin wallet slug under KEY_SLUG_TEVI_COIN_WALLET. The elvis only replaces null,
    // so an explicit null in the JSON saves "TeviCoin". A missing slug_tevi_coin_wallet key,
    // however, keeps the constructor default "", and that empty string is written as it is.
    fun saveSlugTeviWallet() {
        SharedPrefsStore.put(
            "KEY_SLUG_TEVI_COIN_WALLET",
            slugTeviCoinWallet ?: SLUG_TEVI_COIN_WALLET_DEFAULT
        )
    }

}
