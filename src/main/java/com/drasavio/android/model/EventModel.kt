/*
 * Models one event as decoded from JSON by a Moshi-generated adapter; it can be passed between
 * Android components as a Parcelable and reaches services through Koin. Callers read its fields
 * and ask its methods for rules and display text. Access rules come from price and
 * requiredPackages, combined with purchased, needUnlockPackage and isAnonymous. Visibility rules
 * come from the status strings PUBLISHED, LIVE, PAUSED, ENDED and CANCELLED, with startAt compared
 * as epoch milliseconds against TimeUtils.currentTimeMillis(). Locale, user uid, token and VIP
 * state are read from SharedPrefsStore.instance at each call, so results can change without the
 * model changing.
 */
package com.drasavio.android.model

import app.date.DateTextFormatter
import app.prefs.SharedPrefsStore
import app.time.TimeUtils
import app.ui.helpers.AppUtils
import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class EventModel(

    @Json(name = "code") var code: String = "",
    @Json(name = "shareable_url") var publicUrl: String = "",
    @Json(name = "title") var title: String = "",
    @Json(name = "status") var status: String = "",
    @Json(name = "duration_min") var durationMin: Long = 0,
    @Json(name = "start_at") var startAt: Long = 0,
    @Json(name = "started_at") var startedAt: Long? = 0,
    @Json(name = "paused_at") var pausedAt: Long? = 0,
    @Json(name = "ended_at") var endedAt: Long? = 0,
    @Json(name = "images") var images: BannerModel? = BannerModel(),
    @Json(name = "agora_channel_name") var agoraChannelName: String? = "",
    @Json(name = "agora_rtc_token") var agoraRtcToken: String = "",
    @Json(name = "quantity") var quantity: Long? = 0,
    @Json(name = "quantity_available") var quantityAvailable: Long? = 0,
    @Json(name = "description") var description: String? = "",
    @Json(name = "price") var price: String = "0",
    @Json(name = "price_currency") var priceCurrency: String? = "",
    @Json(name = "owner") var owner: Long? = 0,
    @Json(name = "host") var host: Long = 0,
    @Json(name = "host_uid") var hostUid: String = "",
    @Json(name = "live_duration_sec") var liveDurationSec: Int = 0,
    @Json(name = "live_latency_mode") var liveLatencyMode: String? = "standard",
    @Json(name = "live_input_method") var liveInputMethod: String? = "agora",
    @Json(name = "live_playback_method") var livePlaybackMethod: String = "agora",
    @Json(name = "video_cdn") var videoCdn: String = "",
    @Json(name = "live_orientation") var liveOrientation: String = "portrait",
    @Json(name = "live_source") var liveSource: String = "mobile",
    @Json(name = "hls") var hls: String = "",

    @Json(name = "channel") val channel: ChannelInformModel? = null,
    @Json(name = "purchased") val purchased: Boolean = false,
    @Json(name = "product_id") val productId: String? = "",
    @Json(name = "format") val format: String? = "",
    @Json(name = "created_from") val createdFrom: String? = "",
    @Json(name = "format_config") val formatConfig: GameFormatConfigModel? = null,

    @Transient
    var imageUri: Uri? = null,

    @Transient
    var ticketCode: String? = "",

    @Json(name = "analytics_summary") val analyticsSummary: AnalyticsModel? = null,

    @Json(name = "is_enable_game_pk") var isEnableGamePK: Boolean? = false,
    @Json(name = "required_packages") var requiredPackages: List<String>? = null,
    @Json(name = "billing_status") var billingStatus: String? = null,

    @Json(name = "visibility") val visibility: String? = "public",
    @Json(name = "age_restriction") val ageRestriction: Boolean? = false,
    @Json(name = "anonymous_restriction") val anonymousRestriction: Boolean? = false,
    @Json(name = "allowed_capture") val allowedCapture: Boolean? = false,
    @Json(name = "allowed_donation") val allowedDonation: Boolean? = true,
    @Json(name = "gift_effect") val giftEffect: Boolean? = true,
    @Json(name = "notification") val notification: Boolean? = true,
    @Json(name = "geo_all") val geoAll: Boolean? = true,
    @Json(name = "chat_discussion") val chatDiscussion: Boolean? = false,
    @Json(name = "recording") val recording: Boolean? = false,
    @Json(name = "allow_chat") val allowChat: Boolean? = true,
    @Json(name = "chat_condition") val chatCondition: Boolean? = false,
    @Json(name = "paid_chat") val paidChat: Boolean? = false,
    @Json(name = "paid_interactions") val paidInteractions: Boolean? = false,
    @Json(name = "stream_latency") val streamLatency: String? = "normal",
    @Json(name = "chat_person") val chatPerson: String? = "anyone",
    @Json(name = "chat_delay_seconds") val chatDelaySeconds: Int? = 1,
    @Json(name = "restricted_platforms") val restrictedPlatforms: List<String>? = listOf("Website"),
    @Json(name = "geo_included_countries") val geoIncludedCountries: List<String>? = emptyList(),
    @Json(name = "geo_excluded_countries") val geoExcludedCountries: List<String>? = emptyList(),
    @Json(name = "chat_filter") val chatFilter: List<String>? = emptyList(),
    @Json(name = "invitation_emails") val invitationEmails: List<String>? = emptyList(),
    @Json(name = "subscriber_only") var subscriberOnly: Boolean? = null,

    @Json(name = "need_unlock_package") var needUnlockPackage: Boolean? = null,
    @Json(name = "unlock_package_url") var unlockPackageUrl: String? = "",
    @Json(name = "rec_status") val recStatus: String? = null,
    var isAnonymous: Boolean = false,
    @Json(name = "allowed_replay") val allowedReplay: Boolean? = false,
    @Json(name = "orig_countries_files_url") val origCountriesFilesUrl: String? = null,
    @Json(name = "event_cover_url") val eventCoverUrl: String? = null,
) : Parcelable, KoinComponent {

    // Declared in the body rather than the constructor, so it is left out of equals, hashCode,
    // copy and the parcel. Koin resolves it lazily on first use, which requires Koin to be started
    // before any getEndTime or getLiveTime call.
    @IgnoredOnParcel
    val dateTimeUtils: DateTextFormatter by inject()


    // Only the first matching branch applies, and paid-and-member is tested first because it would
    // also match the plain paid branch. needUnlockPackage must be exactly false to grant access,
    // so a null value counts as still locked.
    fun accessAbleEvent(): Boolean {
        return if (isPaidAndMemberEvent()) {
            purchased || needUnlockPackage == false
        } else if (isPaidEvent()) {
            purchased
        } else if (isMemberEvent()) {
            needUnlockPackage == false
        } else {
            // A free event is open to any non-anonymous viewer, whatever purchased holds.
            !isAnonymous
        }
    }

    fun descriptionEmpty(): Boolean {
        return description == null || description?.isEmpty() == true
    }

    // Splits liveDurationSec into hours, leftover minutes and leftover seconds. For example, 3725
    // seconds becomes 3725000 ms, which is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 = 5
    // seconds, giving "01:02:05". Hours are not capped at 24.
    fun durationDisplay(): String {
        // The value is multiplied as a Long, so large second counts cannot overflow Int.
        val duration = liveDurationSec * 1000L
        return String.format(
            "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
            TimeUnit.MILLISECONDS.toMinutes(duration) - TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(
                    duration
                )
            ),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(duration)
            )
        )
    }

    // A paid-and-member event returns "paid", because the paid test runs before the final branch;
    // every event that is not free and not paid ends as "member".
    fun eventType(): String {
        return if (this.isFree()) {
            "free"
        } else if (this.isPaidEvent()) {
            "paid"
        } else {
            this.isMemberEvent()
            "member"
        }
    }

    // Codes are 2 for paid and member, 0 for paid only, 1 for member only and -1 for free. The
    // combined case must be tested first or it would return 0.
    fun eventTypeByInt(): Int {
        return if (isPaidAndMemberEvent()) 2
        else if (isPaidEvent()) 0
        else if (isMemberEvent()) 1
        else -1
    }

    fun formatPrice(): String {
        return AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, price))
    }

    fun formatPriceMoney(): String {
        return AppUtils.formatNumberString(price)
    }

    // Formats startAt as epoch milliseconds in the stored app locale and the device time zone.
    // DateFormat.format accepts the boxed Long as a Number.
    fun formatStartDateTime(): String {
        val time = startAt
        var result: String
        val currentLocale = SharedPrefsStore.instance.getLocale()
        try {
            val simpleDateFormat = SimpleDateFormat("dd LLL, yyyy - HH:mm", currentLocale)
            simpleDateFormat.timeZone = TimeZone.getDefault()
            result = simpleDateFormat.format(time)
        } catch (e: Exception) {
            // Any failure, such as a pattern the stored locale rejects, yields this placeholder
            // instead of throwing.
            result = "--:--"
            e.printStackTrace()
        }
        return result
    }

    val conditionChargeInLiveViewer: Boolean get() {
        return AppUtils.toBooleanOrFalse(paidInteractions)
    }

    fun getDateLive(): String {
        return DateTextFormatter.formatDate(startAt, "EEE, dd MMM yyyy")
    }

    // An ENDED event shows its end time; any other status shows pausedAt. A null timestamp is
    // formatted as epoch 0.
    fun getEndTime(): String {
        return if (status == "ENDED") dateTimeUtils.formatShortDateTime(endedAt ?: 0)
        else dateTimeUtils.formatShortDateTime(pausedAt ?: 0)
    }

    fun getLiveTime(): String {
        return dateTimeUtils.formatFullDateTime(startAt)
    }

    fun getTimeStartLive(): String {
        // Appends the device's short standard-time zone name (daylight flag false) after the hour
        // and minute.
        return DateTextFormatter.formatDate(startAt, "HH:mm") + " " + TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
    }

    // Builds "start - end zone", or "start zone" when there is no end.
    fun getTimeStartedAndEndedLive(): String {
        // Only a null startedAt falls back to "00:00"; the default of 0 is formatted as a real
        // time.
        val startTime = startedAt?.let {
            DateTextFormatter.formatDate(it.toLong(), "HH:mm")
        } ?: "00:00"

        // A null endedAt becomes an empty string, and that selects the start-only form below.
        val endTime = endedAt?.let {
            DateTextFormatter.formatDate(it, "HH:mm")
        }.orEmpty()

        val timezone = TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT)
        return if (endTime.isNotEmpty()) {
            "$startTime - $endTime $timezone"
        } else {
            "$startTime $timezone"
        }
    }

    fun isComing(): Boolean = status == "PUBLISHED"

    // True only before the scheduled start; once startAt has passed, a PUBLISHED event counts as
    // preparing.
    fun isComingNotPreparing(): Boolean {
        return status == "PUBLISHED" && TimeUtils.currentTimeMillis() < startAt
    }

    fun isConfettiGame(): Boolean = this.format == "GAME" && this.formatConfig?.type == "sieu_thong_thai"

    fun isEndOrCancel(): Boolean {
        return status == "ENDED" || status == "CANCELLED"
    }

    fun isEndOrPause(): Boolean {
        return status == "PAUSED" || status == "ENDED" || status == "CANCELLED"
    }

    // Free means neither a non-zero price nor any required package.
    fun isFree(): Boolean = !isPaidEvent() && !isMemberEvent()

    // Compares the numeric host id with the uid stored for the signed-in user; isShowComingView
    // uses the same test inverted.
    fun isHost(): Boolean = host == SharedPrefsStore.instance.getUserUid()

    fun isLive(): Boolean = status == "LIVE"

    fun isLiveFromResource(): Boolean = liveSource == "encoder"

    fun isMeeting(): Boolean = format == "COHOST"

    fun isMemberEvent(): Boolean = requiredPackages != null && requiredPackages?.isEmpty() == false

    // @JvmName gives this getter a JVM name distinct from isPaidAndMemberEvent(), so the property
    // and the function can share a Kotlin name without a JVM signature clash; isPaidEvent and
    // isRestrictAndroid below use the same pattern.
    val isPaidAndMemberEvent: Boolean @JvmName("isPaidAndMemberEventValue") get() = isPaidAndMemberEvent()
    fun isPaidAndMemberEvent(): Boolean = isPaidEvent() && isMemberEvent()

    val isPaidEvent: Boolean @JvmName("isPaidEventValue") get() = isPaidEvent()
    fun isPaidEvent(): Boolean = price != null && price.toDouble() != 0.0

    fun isPreCheck(): Boolean {
        // && binds tighter than ||, so this is true when there is an age restriction or when the
        // platform list is non-empty and contains "Android". The default list, holding only
        // "Website", therefore needs no pre-check.
        return AppUtils.toBooleanOrFalse(ageRestriction) || restrictedPlatforms?.isNullOrEmpty() != true && restrictedPlatforms?.contains("Android") == true
    }

    fun isRecordingPublished(): Boolean = recStatus == "PUBLISHED"

    val isRestrictAndroid: Boolean @JvmName("isRestrictAndroidValue") get() = isRestrictAndroid()
    fun isRestrictAndroid(): Boolean {
        return restrictedPlatforms?.contains("Android") ?: false
    }

    // Ended, paused and cancelled events never offer purchase; otherwise the buy option is shown
    // exactly when access is denied, the opposite of isShowOpen.
    val isShowBuyEvent: Boolean get() {
        return if (isEndOrPause()) false
        else !accessAbleEvent()
    }

    fun isShowComingView(): Boolean {
        return status == "PUBLISHED" && host != SharedPrefsStore.instance.getUserUid()
    }

    fun isShowGameConfettiOption(): Boolean {
        return isConfettiGame() && isComing()
    }

    fun isShowOpen(): Boolean {
        return if (isEndOrPause()) false
        else accessAbleEvent()
    }

    // Hidden for ended, paused or cancelled events, and it depends on the anonymity flag of the
    // token stored under "KEY_TOKEN".
    fun isShowPreviewButton(): Boolean {
        return !isEndOrPause()
                && !AppUtils.toBooleanOrTrue(SharedPrefsStore.instance.getPref<TokenModel>("KEY_TOKEN")?.isAnonymous)
    }

    fun isShowRecordingPublished(): Boolean {
        return !isRecordingPublished() && isEndOrPause()
    }

    fun isShowRecordingVideo(): Boolean {
        return recording == true && isEndOrPause()
    }

    // The host sees the count whenever the event is live; other users must also pass
    // accessAbleEvent.
    fun isShowViewCount(): Boolean {
        return if (isHost()) {
            isLive()
        } else {
            isLive() && accessAbleEvent()
        }
    }

    fun openFreeTeviVip(): Boolean{
        return channel?.isVerified == true && SharedPrefsStore.instance.isVipAccount()
    }

    // PUBLISHED splits on startAt against the current time, PAUSED is shown as "BILLING", and any
    // unrecognised or missing status is shown as "LIVE ENDED".
    fun stateDisplay(): String {
        return when (status) {
            "PUBLISHED" -> if (TimeUtils.currentTimeMillis() < startAt) "COMING SOON" else "PREPARING"
            "LIVE" -> "HAPPENING NOW"
            "PAUSED" -> "BILLING"
            "ENDED" -> "LIVE ENDED"
            "CANCELLED" -> "CANCELLED"
            else -> "LIVE ENDED"
        }
    }
}
