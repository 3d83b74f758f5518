package com.drasavio.android.model

import androidx.annotation.Keep
import app.feature.helpers.AppHelpers
import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.android.game.game3rd.GameSDKModel
import datetime.DateFormatter
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Every field has a default, so a payload that leaves a field out still builds, with empty
 * strings, zeros, false or null in its place; the Keep annotation keeps the class and its members
 * through code shrinking.
 */
@Keep
data class SpaceModel(
    val id: String = "",
    val slug: String = "",
    val name: String = "",
    val description: String? = null,
    val htmlDescription: String? = null,
    val images: BannerModel? = null,
    val privacy: String? = null,
    val notificationSettings: NotificationSettingsModel? = null,
    val shareableUrl: String? = null,
    val ownerId: String? = null,
    val socialLink: List<SocialModel>? = null,
    val messagingSettings: MessagingSettingModel? = null,
    val verifiedTickBadge: VerifiedTickBadge? = null,
    val gameBadge: GameBadge? = null,

    val membershipUrl: String? = null,
    val messageUrl: String? = null,
    val isNsfw: Boolean = false,
    val showIncome : Boolean = false,
    val lastActivityAt : Long = 0L,
    val claimedBadges: List<ClaimedBadge>? = null,
    val games: List<GameSDKModel>? = null,
    val mcn : MCN? = null,
    val gamesCollection: List<GameSDKCollectionModel>? = null,
    val createdAt: Long = 0L,
    val hasMiniApp: Boolean = false,
    val miniAppUrl: String? = null,
    val miniAppId: String? = null,
    val miniAppFullScreenLayout: Boolean? = null,
    val paidInteractionEnabled: Boolean = false,
    val paidInteractionCost: Long = 0L,
    val isPremium: Boolean = false,
    val isSuspended: Boolean = false,
    val ttl: Long = 0L,
    val isMember: Boolean = false,
    val isFollowed: Boolean = false,
    val followRequested: Boolean = false,
    val blockedUser: Boolean = false,
    val blockingChannel: Boolean = false,
    val ttlRl: Long = 0L,


    val donation : DonationConfigModel? = null,
    val permissionToggle : PermissionToggleModel? = null,
    val ttlExt : Long = 0L,
    // Statistic
    val followers: Int = 0,
    val members: Int = 0,
    val posts: Int = 0,
    val income: Float = 0f,
    val ttlStats: Long = 0L,
    val lives : List<EventModel>? = null,
    val categories : List<String>? = null,
    val paidMode: Boolean = false,
    val isSubscriptionSpace: Boolean = false,
    val pin: Int? = 0,
    val subpackage: SubMemberNewModel? = null,
    val promote: PromoteModel? = null,
    val isJoined: Boolean = false
) {
    // Null settings or a null notification flag both count as disabled.
    val isEnableNotification get() = notificationSettings?.notification == true

    // Verification depends only on the badge image: a badge with a null or empty image is not
    // verified.
    val isVerified get() = !verifiedTickBadge?.image.isNullOrEmpty()

    // A protected space is visible only to followers; for example, privacy "protected" with
    // isFollowed false gives false, and "unpublished" is never visible here.
    val isVisibleNormal get() = isPublic || (isProtected && isFollowed)

    val isPin get() = pin == 1

    // Each stat is shown only when nonzero, so a zero count hides its label.
    val isShowFollower get() = followers != 0
    val isShowMember get() = members != 0
    val isShowPost get() = posts != 0
    val isShowInCome get() = income != 0f

    // A divider follows a shown stat only if some stat after it is shown; for example, followers 5
    // and posts 3 show the follower divider, while followers 5 alone do not.
    val isShowFollowerDivider get() =  isShowFollower && (isShowMember || isShowPost || isShowInCome)
    val isShowMemberDivider get() = isShowMember && (isShowPost || isShowInCome)
    val isPostDivider get() = isShowPost && isShowInCome

    // A missing privacy value counts as public.
    val isPublic get() = privacy == null || privacy == "public"

    val isProtected get() = privacy == "protected"

    // Falls back to "0" when the formatter returns null; the Home variants use the short format
    // with the locale from preferences.
    val followerString: String
        get() = AppUtils.formatGroupedNumber(followers.toDouble()) ?: "0"

    val followerHomeString: String
        get() = AppUtils.formatAmountShort(followers.toDouble(), locale = SharedPrefsStore.instance.locale) ?: "0"

    val memberString get() = AppUtils.formatGroupedNumber(members.toDouble()) ?: "0"

    val memberHomeString: String
        get() = AppUtils.formatAmountShort(members.toDouble(), locale = SharedPrefsStore.instance.locale) ?: "0"

    val postString get() = AppUtils.formatGroupedNumber(posts.toDouble()) ?: "0"

    val postHomeString
        get() = AppUtils.formatAmountShort(posts.toDouble(), locale = SharedPrefsStore.instance.locale) ?: "0"

    fun checkNsfw() : Boolean {
        return isNsfw
    }

    // Action buttons are hidden for a space that is suspended, unpublished, blocked, your own, or
    // that has a mini app.
    fun conditionShowActionView() : Boolean {
        return !isSuspended && !isUnpublished && !blockedUser && !isMySpace && !hasMiniApp
    }

    // Uses lastActivityAt even when it is 0.
    fun subtitle() : String {
        return DateFormatter.formatRelativeTime(context = AppHelpers.appContext, time = lastActivityAt)
    }

    // Adds a dollar sign before the grouped number; incomeHomeString below builds the same text.
    val incomeString get() = "$" + (AppUtils.formatGroupedNumber(income.toDouble()) ?: "0")
    val incomeStringBaseOnRange get() = AppUtils.formatAmount(income.toDouble()) ?: "0"
    val incomeHomeString get() = "$" + (AppUtils.formatGroupedNumber(income.toDouble()) ?: "0")

    val isUnpublished get() = privacy == "unpublished"

    fun claimedBadgedCurrent() = claimedBadges

    // A null lives list counts as not live.
    val isLive get() = lives?.isNotEmpty() ?: false

    // createdAt is formatted as epoch milliseconds in the device time zone; 0 gives an empty
    // string.
    fun joinedTimeDisplay(format: String = "MMM d, yyyy"): String = if (createdAt != 0L) {
        try {
            val formatter = SimpleDateFormat(format, SharedPrefsStore.instance.locale)
            formatter.timeZone = TimeZone.getDefault()
            formatter.format(createdAt)
        } catch (e: Exception) {
            e.printStackTrace()
            "--:--"
        }
    } else ""

    val livesNoneNull get() = lives.orEmpty()

    // Returns the links without any entry equal to customLink, so the custom link can be shown
    // separately.
    val currentSocialLink
        get() = socialLink?.filterNot {
            it == customLink
        }

    val customLink: SocialModel?
        get() = socialLink?.find {
            // An entry with a null platform never matches, and if several entries match, only the
            // first is returned.
            it.platform?.equals("custom_link") == true
        }

    // Reads the selected channel id from preferences each time it is accessed, so the result
    // follows changes to that selection.
    val isMySpace: Boolean get() = this.id == SharedPrefsStore.instance.getSelectedChannelId()
}
