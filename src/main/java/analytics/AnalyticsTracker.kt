/*
 * Keeps deeplink attribution state in a process-wide singleton and sends analytics events to
 * LogSink.tracker through BindingUtils.capture. captureDeeplink clears the referral, click and web
 * anonymous IDs and the UTM maps, refills them from a deeplink, then calls identifyUser before
 * capturing the deeplink event. Later calls such as trackEnteredLive, trackFollowedCreator and
 * trackFirstOpen read those fields, so they carry attribution only after a deeplink was captured
 * in this process. identifyUser moves the tracker to the stored user ID, and that switch can
 * trigger trackFirstOpen and an alias to the web anonymous ID.
 */
package analytics

import analytics.capture.BindingUtils
import analytics.posthog.LogSink
import android.net.Uri
import android.content.pm.PackageManager
import app.feature.helpers.AppHelpers
import app.feed.post.PostViewHolderFactory
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PostModel

object AnalyticsTracker {
    /**
     * Query parameters of the last deeplink. captureDeeplink sets all four to null before reading,
     * so a link without a parameter leaves that field null rather than keeping an earlier value.
     */
    var anonymousIdWeb: String? = null
    var referrerId: String? = null
    var refCode: String? = null
    var clickId: String? = null
    /**
     * Holds only the allowed utm_ keys of the last deeplink's params, with their original names
     * and values, and starts empty.
     */
    @JvmField var utmParams: Map<String, Any> = mapOf()
    /**
     * Starts as the same empty map. captureDeeplink replaces it with the UTM keys renamed to
     * $initial_ form, and identifyUser sends it as set-once user properties.
     */
    var initialProperties: Map<String, Any> = utmParams
    var entryScreen: String = ""
    /** The original URL of the short link being opened; the mini app it opens reads it as its source and clears it. */
    @JvmField var EMPTY: String = ""

    /**
     * Stores the deeplink attribution parameters and captures captured_deeplink_opened.
     */
    fun captureDeeplink(uri: Uri, params: Map<String, Any>, isLoggedIn: Boolean) {
        utmParams = mapOf()
        initialProperties = utmParams
        anonymousIdWeb = null
        referrerId = null
        refCode = null
        clickId = null
        anonymousIdWeb = uri.getQueryParameter("anonymous_id_web")
        referrerId = uri.getQueryParameter("referrer_id") // Referral ID
        refCode =  uri.getQueryParameter("ref_code") // Referral Code
        clickId =  uri.getQueryParameter("click_id") // Click Id

        // 2. Filter UTM params
        val utmKeys =
            setOf("utm_source", "utm_medium", "utm_campaign", "utm_content", "utm_id", "utm_creator", "utm_sharer")

        // For example, params {utm_source=fb, foo=1} gives utmParams {utm_source=fb}.
        utmParams = params.filterKeys { it in utmKeys }
        initialProperties = utmParams.mapKeys { when (it.key) {
            "utm_creator" -> "\$initial_utm_creator"
            "utm_source" -> "\$initial_utm_source"
            "utm_medium" -> "\$initial_utm_medium"
            "utm_campaign" -> "\$initial_utm_campaign"
            "utm_content" -> "\$initial_utm_content"
            "utm_term" -> "\$initial_utm_term"
            "utm_id" -> "\$initial_utm_id"
            "utm_sharer" -> "\$initial_utm_sharer"
            else -> it.key
        } }.toMutableMap().apply {
            // $initial_ref_code is always written, as an empty string when the link had no
            // ref_code. $initial_creator_id copies the value of utm_creator as a string, only when
            // it is present.
            this["\$initial_ref_code"] = refCode ?: ""
            utmParams["utm_creator"]?.let { this["\$initial_creator_id"] = it.toString() }
        }.toMap()

        // 3. Map param name UTM chuẩn → custom
        val initialProps =
            params.mapKeys {
                // Unlike the filtering above, this renames keys of the whole params map and keeps
                // the other keys unchanged, so the event carries every link parameter. For
                // example, utm_source=fb becomes share_channel=fb and foo=1 stays foo=1.
                when (it.key) {
                    "utm_creator" -> "creator_id"
                    "utm_source" -> "share_channel"
                    "utm_medium" -> "share_method"
                    "utm_campaign" -> "share_purpose"
                    "utm_content" -> "content_type"
                    "utm_id" -> "content_id"
                    "utm_sharer" -> "sharer_id"
                    else -> it.key
                }
            }.toMutableMap()
                .apply {
                    // These entries overwrite any param with the same name. Missing IDs are sent
                    // as empty strings, and is_from_referral is true whenever ref_code was in the
                    // link, even with an empty value.
                    this["click_id"] = clickId ?: ""
                    this["anonymous_id_web"] = anonymousIdWeb ?: ""
                    this["install_method"] = "dynamic_link"
                    this["is_logged_in"] = isLoggedIn
                    this["is_from_referral"] = refCode != null
                }.toMap()

        AppLogger.debug("captureDeeplinkOpened ----- " + initialProps)

        // 4. capture captured_deeplink_opened
        identifyUser()
        // The event carries the renamed props, followed by utmParams and initialProperties as the
        // further capture arguments.
        BindingUtils.capture(
            LogSink.tracker,
            "captured_deeplink_opened",
            null,
            initialProps,
            utmParams,
            initialProperties,
        )
    }

    fun trackPostEngagement(type: String, postId: String) {
        // creator_id is the current user's UID, not an ID read from the post.
        val creator_id = SharedPrefsStore.instance.getUserUid()
        track("post_engagement", props = mapOf("engagement_type" to type, "post_id" to postId, "creator_id" to creator_id))
    }

    /** entered_live */
    // Người dùng gia nhập buổi live.

    fun trackEnteredLive(event: EventModel?, source_page: String) {
        // is_paid is true for a paid or member event and false when event is null. creator_id
        // falls back to an empty string.
        BindingUtils.capture(LogSink.tracker, "entered_live", props = mutableMapOf(
            "creator_id" to (event?.channel?.ownerId ?: ""),
            "is_paid" to (event?.isPaidEvent() == true || event?.isMemberEvent() == true),
            "entry_source" to source_page
        ).apply {
            // UTM fields from the last captured deeplink are added only when the source is exactly
            // "deeplink". Each key is added only if that deeplink had it.
            if (source_page == "deeplink") {
                utmParams["utm_source"]?.let { this["utm_source"] = it.toString() }
                utmParams["utm_medium"]?.let { this["utm_medium"] = it.toString() }
                utmParams["utm_campaign"]?.let { this["utm_campaign"] = it.toString() }
            }
        }.toMap())
    }

    /**
     * Sends only the event name and props, with the other capture arguments left at their
     * defaults.
     */
    fun track(event: String, props: Map<String, Any> = emptyMap()) {
        BindingUtils.capture(LogSink.tracker, event, props = props)
    }

    /** Reports to the analytics client that the screen with the given name was shown. */
    fun trackScreenView(name: String) {
        LogSink.tracker.screen(name)
    }

    /** The names that screens report through [trackScreenView]. */
    object ScreenNames {
        object ChannelDetailNames {
            const val DETAIL = "Channel Detail"
        }
    }

    /**
     * Captures first_opened_app once, if the app was installed less than a day ago.
     */
    fun trackFirstOpen() {
        val context = AppHelpers.getAppContext()

        val prefs = SharedPrefsStore.instance

        // The flag is set only when the event is captured, so the event is sent at most once while
        // the stored preference lasts.
        val firstOpen = prefs.getValue("KEY_FIRST_OPENED_APP", false)

        if (firstOpen) return

        try {
            // Lấy thông tin gói
            val pkgInfo = context.packageManager.getPackageInfo(context.packageName, 0)

            val installTime = pkgInfo.firstInstallTime
            // This is 86,400,000 ms. An app installed 3 hours ago gives 10,800,000, which is below
            // the limit, so the event is sent. If the first check happens two days after install,
            // the flag is never set and the event is never sent.
            val oneDayMs = 24 * 60 * 60 * 1000L // 24h
            val now = System.currentTimeMillis()

            // Nếu cài trong vòng 24h; track vào
            if ((now - installTime) < oneDayMs) {
                // The flag is written before the capture, so a later call returns early at the
                // check above.
                SharedPrefsStore.instance.put("KEY_FIRST_OPENED_APP", true)
                BindingUtils.capture(
                    LogSink.tracker,
                    "first_opened_app",
                    null,
                    mutableMapOf<String, Any>(
                        "is_logged_in" to true,
                        "click_id" to (clickId ?: ""),
                        "anonymous_id_web" to (anonymousIdWeb ?: ""),
                        "deeplink_target_type" to (utmParams["utm_id"]?.toString() ?: ""),
                        "deeplink_target_type" to (utmParams["utm_content"]?.toString() ?: ""),
                        "is_from_referral" to (refCode != null)
                    ).toMap(),
                    utmParams,
                )
            }

        } catch (_: PackageManager.NameNotFoundException) {
        }
    }

    /** followed_creator */
    fun trackFollowedCreator(source: String, follow_method: String, creatorId: String) {
        val mapData = mutableMapOf(
            "creator_id" to creatorId,
            "follow_method" to follow_method,
            "source" to source
        ).apply {
            // UTM fields are copied only for the "deeplink" source, the same way trackEnteredLive
            // does.
            if (source == "deeplink") {
                utmParams["utm_source"]?.let { this["utm_source"] = it.toString() }
                utmParams["utm_medium"]?.let { this["utm_medium"] = it.toString() }
                utmParams["utm_campaign"]?.let { this["utm_campaign"] = it.toString() }
            }
        }
        BindingUtils.capture(LogSink.tracker, "followed_creator", props = mapData.toMap())
    }

    fun trackMonetizationEvent(
        type: String,
        item_id: String = "",
        price: String = "",
        message: String = "",
        contentType: String = "",
        starAmount: String,
        postId: String = "",
        postType: String = "",
        amount:String=""
    ) {
        // creator_id again comes from the current user's UID. payment_method, currency and
        // duration are always sent empty.
        val creator_id = SharedPrefsStore.instance.getUserUid()
        track(
            "monetization_event",
            props = mapOf(
                "transaction_type" to type,
                "creator_id" to creator_id,
                "content_id" to item_id,
                "price" to price,
                "message" to message,
                "content_type" to contentType,
                "payment_method" to "",
                "currency" to "",
                "stars_amount" to starAmount,
                "post_id" to postId,
                "post_type" to postType,
                "amount" to amount,
                "duration" to "",
            )
        )
    }

    /**
     * The form the Java callers use: a null argument is sent as its default, an empty string; the
     * last argument, the decompiler's default mask, is not read.
     */
    @JvmStatic
    fun trackMonetizationEvent(type: String, item_id: String?, price: String?, message: String?, contentType: String?, starAmount: String?, postId: String?, postType: String?, amount: String?, mask: Int) =
        trackMonetizationEvent(type, item_id ?: "", price ?: "", message ?: "", contentType ?: "", starAmount ?: "", postId ?: "", postType ?: "", amount ?: "")

    /**tapped_buy_stars*/
    fun trackTappedBuyStars(
        source: String,
        currentBalance: String
    ) {
        // Both values are passed through as strings, unchanged.
        track("tapped_buy_stars", props = mapOf(
            "source_screen" to source,
            "current_balance" to currentBalance
        ))
    }

    /**tapped_purchase_button*/
    fun trackTappedPurchaseButton(
        post: PostModel,
        stars: String
    ) {
        // The price and post ID are sent as strings. content_type is whatever
        // PostViewHolderFactory.getPostType returns for the post.
        track("tapped_purchase_button", props = mapOf(
            "creator_id" to (post.channel?.ownerId ?: ""),
            "post_id" to post.id.toString(),
            "price" to post.price.toString(),
            "content_type" to PostViewHolderFactory.getPostType(post),
            "available_balance" to stars,
        ))
    }

    /**
     * Acts only when a user is logged in (UID above zero) and the tracker's distinct ID differs
     * from that UID, so repeated calls for the same user do nothing.
     */
    fun identifyUser() {
        try {
            // === initIdentify ===
            val anonProps = utmParams.toMutableMap()
            val anonPropsFirst = initialProperties
            val u = LogSink.tracker
            val currentDistinctId = u.distinctId()
            // A UID of zero or below becomes an empty string, which skips the identity switch
            // below.
            val userId = SharedPrefsStore.instance.getUserUid().takeIf { it > 0 }?.toString() ?: ""
            AppLogger.debug("initIdentify $userId ----- $currentDistinctId")

            if (userId.isNotEmpty() && userId != currentDistinctId) {
                // The tracker is reset before identify. The user properties are the UTM values
                // plus the selected channel as name and the stored email, and initialProperties
                // goes in as the set-once properties.
                u.reset()
                val name = SharedPrefsStore.instance.get("KEY_USER_EMAIL", "")
                val channelName = SharedPrefsStore.instance.getSelectedChannel()
                anonProps["name"] = channelName
                anonProps["email"] = name
                u.identify(distinctId = userId, userProperties = anonProps.toMap(), userPropertiesSetOnce = anonPropsFirst)
                // trackFirstOpen runs only on this identity switch. The web anonymous ID is
                // aliased and then cleared, so a later switch does not alias it again.
                trackFirstOpen()
                anonymousIdWeb?.let {
                    u.alias(it)
                    anonymousIdWeb = null
                }
            }
        } catch (e: Exception) {
            // Any failure here is only printed. captureDeeplink therefore still goes on to capture
            // its event.
            e.printStackTrace()
        }
    }
}
