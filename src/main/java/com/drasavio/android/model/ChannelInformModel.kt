/*
 * Holds a channel record decoded from JSON by Moshi, derives display values from it, and answers
 * visibility and ownership questions by comparing its fields with the signed-in user's values in
 * SharedPrefsStore. It also converts itself into SpaceModel, SpaceEntity and
 * SpaceRelationshipEntity for local storage. writeToParcel writes every field in a fixed order and
 * puts an int presence flag before each nullable value, so whatever CREATOR reads back must
 * consume values in exactly that order. Koin injects the date formatter that subtitle uses.
 */
package com.drasavio.android.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.data.local.database.SpaceEntity
import com.drasavio.android.data.local.database.SpaceRelationshipEntity
import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import app.date.DateTextFormatter
import datetime.DateFormatter
import app.ui.helpers.orFalse as toBooleanOrFalse
import java.text.SimpleDateFormat
import java.util.TimeZone
import models.AudioCaptureTask
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.prefs.SharedPrefsStore
import app.drasavio.taskrunner.TextUtils2

@JsonClass(generateAdapter = true)
@Keep
data class ChannelInformModel(
    val id: String? = null,
    val slug: String? = "",
    val name: String = "",
    val description: String? = "",
    @Json(name = "html_description") val htmlDescription: String? = "",
    val images: BannerModel = BannerModel(),
    val privacy: String? = "",
    @Json(name = "is_followed") val isFollowed: Boolean = false,
    @Json(name = "follower_count") val followerCount: Long = 0,
    @Json(name = "notification_settings")
    val notificationSettings: NotificationSettingsModel? = null,
    @Json(name = "shareable_url") val shareableLink: String = "",
    @Json(name = "membership_url") val membershipUrl: String = "",
    @Json(name = "private_slug") val privateSlug: String? = "",
    @Json(name = "owner_id") val ownerId: String? = "",
    @Json(name = "social_links") val socialLink: List<SocialModel>? = emptyList(),
    val pin: Int? = 0,
    val categories: List<String> = emptyList(),
    val lives: List<EventModel>? = emptyList(),
    val mcn: MCN? = null,
    @Json(name = "about_panels") val aboutPanels: List<ChannelPanelModel>? = null,
    val template: String? = TEMPLATE_DEFAULT,
    @Json(name = "theme_color") val themeColor: String? = null,
    val videos: List<String>? = null,
    @Json(name = "chat_account") val chatAccount: String? = null,
    @Json(name = "messaging_settings") val messagingSettings: MessagingSettingModel? = null,
    @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge? = null,
    @Json(name = "game_badge") val gameBadge: GameBadge? = null,
    @Json(name = "claimed_badges") val claimedBadges: List<ClaimedBadge>? = emptyList(),
    @Json(name = "is_nsfw") val isNsfw: Boolean? = null,
    @Json(name = "show_income") val showIncome: Boolean? = false,
    @Json(name = "has_vip_pass") val hasVipPass: Boolean? = false,
    val games: List<GameSDKModel>? = null,
    @Json(name = "games_collection") val gamesCollection: List<GameSDKCollectionModel>? = null,
    @Json(name = "is_suspended") val isSuspended: Boolean? = false,
    @Json(name = "last_activity_at") val lastActivityAt: Long? = 0,
    @Json(name = "message_url") val messageUrl: String? = null,
    @Json(name = "follow_requested") val followRequested: Boolean? = false,
    @Json(name = "paid_mode") val paidMode: Boolean? = false,
    @Json(name = "blocked_user") val blockedUser: Boolean? = false,
    @Json(name = "blocking_channel") val blockingChannel: Boolean? = false,
    @Json(name = "created_at") val createdAt: Long? = 0,
    @Json(name = "has_mini_app") val hasMiniApp: Boolean = false,
    @Json(name = "mini_app_url") val miniAppUrl: String? = null,
    @Json(name = "mini_app_id") val miniAppId: String? = null,
    @Json(name = "paid_interaction_enabled") val paidInteractionEnabled: Boolean? = null,
    @Json(name = "paid_interaction_cost") val paidInteractionCost: Long? = null,
    @Json(name = "is_premium") val hasPremium: Boolean? = false,
    @Json(name = "mini_app_full_screen_layout") val miniAppFullScreenLayout: Boolean? = null,
    @Json(name = "promote") val promote: PromoteModel? = null,
    @Json(name = "creator_name") val creatorName: String? = null,
    @Json(name = "username") val username: String? = null,
    @Json(name = "monetization_rate") val monetizationRate: String? = null,
    @Json(name = "mcn_rate") val mcnRate: String? = null,
    @Json(name = "mcn_create") val mcnCreate: Long? = null,
) : Parcelable, KoinComponent {

    // Koin resolves this lazily on first access, so Koin must be started before subtitle is
    // called. Because it is declared in the body, it is not part of equals, copy or the parcel.
    val dateUtils by inject<DateTextFormatter>()

    // This is computed once, at construction. A non-null empty lives list gives "@" plus the slug,
    // so slug "abc" gives "@abc". A null lives list falls to the else branch and gives "", and a
    // non-empty list gives the first event's title, or "" if that title is null.
    val titleLiveHappening: String = if (lives != null && lives.isEmpty()) {
        "@$slug"
    } else {
        lives?.firstOrNull()?.title.orEmpty()
    }

    // Fixed at construction, so a copy with a new slug recomputes it while the original keeps its
    // own value.
    val slugOnly: String = "@$slug"

    // Lets callers iterate lives without a null check, because a null list becomes an empty one.
    val livesNoneNull: List<EventModel> = lives ?: emptyList()

    // The write order here is the wire format. A nullable scalar is written as flag 1 and then the
    // value, or as flag 0 alone. A nullable list is written as flag, size and then each element.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(slug)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(htmlDescription)
        images.writeToParcel(dest, flags)
        dest.writeString(privacy)
        // takeIf yields null when isFollowed is false, and the elvis operator turns that into 0,
        // so true is written as 1 and false as 0.
        dest.writeInt(1.takeIf { isFollowed } ?: 0)
        dest.writeLong(followerCount)
        if (notificationSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationSettings.writeToParcel(dest, flags)
        }

        dest.writeString(shareableLink)
        dest.writeString(membershipUrl)
        dest.writeString(privateSlug)
        dest.writeString(ownerId)
        // Example: two social links are written as 1, 2 and then each link's own data. A null list
        // is written as a single 0.
        if (socialLink == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(socialLink.size)
            for (model in socialLink) {
                model.writeToParcel(dest, flags)
            }
        }


        if (pin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pin)
        }


        // categories is non-null, so it needs no flag and writeStringList writes its size and
        // strings directly.
        dest.writeStringList(categories)


        if (lives == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lives.size)
            for (model in lives) {
                model.writeToParcel(dest, flags)
            }
        }

        if (mcn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mcn.writeToParcel(dest, flags)
        }
        if (aboutPanels == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(aboutPanels.size)
            for (model in aboutPanels) {
                model.writeToParcel(dest, flags)
            }
        }

        dest.writeString(template)
        dest.writeString(themeColor)
        // videos gets no presence flag because Parcel.writeStringList records a null list itself,
        // as a length of -1.
        dest.writeStringList(videos)
        dest.writeString(chatAccount)
        if (messagingSettings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            messagingSettings.writeToParcel(dest, flags)
        }
        if (verifiedTickBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            verifiedTickBadge.writeToParcel(dest, flags)
        }
        if (gameBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gameBadge.writeToParcel(dest, flags)
        }

        // Unlike the other lists, each badge here carries its own 1/0 flag before its data, so the
        // reader must check a flag per element.
        if (claimedBadges == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(claimedBadges.size)
            for (model in claimedBadges) {
                if (model == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    model.writeToParcel(dest, flags)
                }
            }
        }
        // A nullable Boolean takes two ints, presence and then value. For example, isNsfw = false
        // writes 1, 0, true writes 1, 1, and null writes only 0.
        if (isNsfw == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { isNsfw } ?: 0)
        }
        if (showIncome == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { showIncome } ?: 0)
        }
        if (hasVipPass == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { hasVipPass } ?: 0)
        }
        if (games == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(games.size)
            for (model in games) {
                model.writeToParcel(dest, flags)
            }
        }

        if (gamesCollection == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(gamesCollection.size)
            for (model in gamesCollection) {
                model.writeToParcel(dest, flags)
            }
        }
        if (isSuspended == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { isSuspended } ?: 0)
        }
        // Presence is written as an int, but the value itself is written as a long.
        if (lastActivityAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(lastActivityAt)
        }
        // writeString handles null itself, so nullable strings here get no separate flag.
        dest.writeString(messageUrl)
        if (followRequested == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { followRequested } ?: 0)
        }

        if (paidMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { paidMode } ?: 0)
        }
        if (blockedUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { blockedUser } ?: 0)
        }
        if (blockingChannel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { blockingChannel } ?: 0)
        }
        if (createdAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createdAt)
        }

        // hasMiniApp is non-null, so only the 1/0 value is written, with no presence flag.
        dest.writeInt(1.takeIf { hasMiniApp } ?: 0)
        dest.writeString(miniAppUrl)
        dest.writeString(miniAppId)
        if (paidInteractionEnabled == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { paidInteractionEnabled } ?: 0)
        }
        if (paidInteractionCost == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(paidInteractionCost)
        }

        if (hasPremium == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { hasPremium } ?: 0)
        }
        if (miniAppFullScreenLayout == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(1.takeIf { miniAppFullScreenLayout } ?: 0)
        }

        if (promote == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            promote.writeToParcel(dest, flags)
        }
        dest.writeString(creatorName)
        dest.writeString(username)
        dest.writeString(monetizationRate)
        dest.writeString(mcnRate)
        // mcnCreate is the last value written. A new field must go at a matching position in both
        // the writer and the reader, or every later read shifts.
        if (mcnCreate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(mcnCreate)
        }
    }

    // 0 means the parcel holds no file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * These strings are matched exactly against privacy by isPublic, isProtected and
         * isUnpublished.
         */
        const val TYPE_PUBLIC = "public"
        const val TYPE_PROTECTED = "protected"
        const val TYPE_UNPUBLISHED = "unpublished"
        /**
         * Used as the template value when the JSON omits the key.
         */
        const val TEMPLATE_DEFAULT = "T0"
        const val TEMPLATE_1 = "T1"

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelInformModel> =
            AudioCaptureTask(21)
    }

    // True for a null or empty lives list, so it is always the negation of isLive.
    fun isNormal() = lives?.isEmpty() ?: true

    // Returns "" when createdAt is null or 0. Any other value is formatted as milliseconds since
    // the epoch, because DateFormat.format accepts a Number. If formatting throws, for example
    // because the pattern is invalid, the result is "--:--".
    fun joinedTimeDisplay(format: String = "MMM d, yyyy"): String {
        return createdAt?.takeIf { it != 0L }
            ?.let {
                try {
                    // A new formatter is built on each call. It uses the locale stored in prefs
                    // and the device's default time zone.
                    val dateFormat = SimpleDateFormat(format, SharedPrefsStore.instance.getLocale())
                    dateFormat.timeZone = TimeZone.getDefault()
                    dateFormat.format(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                    "--:--"
                }
            }.orEmpty()
    }

    // Returns "" when either mcn or its name is null.
    fun mcnName() = mcn?.name.orEmpty()


    // A null hasVipPass counts as false.
    fun isVip() = hasVipPass ?: false

    fun followerFormat(): String {
        return TextUtils2.formatFollowerCount(followerCount)
    }

    // Only an explicit true counts, so null is treated like false.
    fun checkNsfw() = isNsfw == true

    // Re-evaluated on each access. Returns null when the list is null or when no entry has the
    // platform "custom_link".
    val customLink: SocialModel?
        get() = socialLink?.firstOrNull { it.platform == "custom_link" }

    // Returns the list as is, so it may be null.
    fun claimedBadgedCurrent() = claimedBadges

    fun isProtected() = privacy == TYPE_PROTECTED

    // A null privacy counts as public. A string that matches none of the three constants makes all
    // three checks false.
    fun isPublic() = privacy == null || privacy == TYPE_PUBLIC

    fun isUnpublished() = privacy == TYPE_UNPUBLISHED

    // The nullable Booleans collapse to false (only true stays true), the nullable longs become 0,
    // and a null id or slug becomes "". Follow state, follower count, pin, template, theme color
    // and videos are not passed on.
    fun parseSpaceModel(): SpaceModel = SpaceModel(
        id = id.orEmpty(),
        slug = slug.orEmpty(),
        name = name,
        description = description,
        htmlDescription = htmlDescription,
        images = images,
        privacy = privacy,
        notificationSettings = notificationSettings,
        shareableUrl = shareableLink,
        ownerId = ownerId,
        socialLink = socialLink,
        messagingSettings = messagingSettings,
        verifiedTickBadge = verifiedTickBadge,
        gameBadge = gameBadge,
        isNsfw = isNsfw == true,
        showIncome = showIncome == true,
        messageUrl = messageUrl,
        lastActivityAt = lastActivityAt ?: 0,
        claimedBadges = claimedBadges,
        games = games,
        mcn = mcn,
        gamesCollection = gamesCollection,
        createdAt = createdAt ?: 0,
        hasMiniApp = hasMiniApp,
        miniAppUrl = miniAppUrl,
        miniAppId = miniAppId,
        paidInteractionEnabled = paidInteractionEnabled == true,
        paidInteractionCost = paidInteractionCost ?: 0,
        isPremium = hasPremium == true,
        isSuspended = isSuspended == true,
        promote = promote,
        lives = lives,
        categories = categories
    )

    // Nested objects and lists are stored as JSON strings through MoshiHelper.
    // miniAppFullScreenLayout is stored through toString, so null becomes "null" and true becomes
    // "true". When isMySpace is true, ownerId is replaced by the stored user uid as a string.
    fun parseSpaceEntity(insufficientData: Boolean = false) = SpaceEntity(
        id = id.orEmpty(),
        slug = slug.orEmpty(),
        name = name,
        description = description,
        htmlDescription = htmlDescription,
        images = MoshiHelper.toJson(images),
        privacy = privacy,
        notificationSettings = MoshiHelper.toJson(notificationSettings),
        lives = MoshiHelper.toJson(lives),
        shareableUrl = shareableLink,
        ownerId = isMySpace().takeIf { it }?.let { SharedPrefsStore.instance.getUserUid().toString() } ?: ownerId,
        categories = MoshiHelper.toJson(categories),
        socialLink = MoshiHelper.toJson(socialLink),
        aboutPanels = MoshiHelper.toJson(aboutPanels),
        template = template,
        themeColor = themeColor,
        videos = MoshiHelper.toJson(videos),
        chatAccount = chatAccount,
        messagingSettings = MoshiHelper.toJson(messagingSettings),
        verifiedTickBadge = MoshiHelper.toJson(verifiedTickBadge),
        gameBadge = MoshiHelper.toJson(gameBadge),
        membershipUrl = membershipUrl,
        messageUrl = messageUrl,
        isNsfw = isNsfw == true,
        showIncome = showIncome == true,
        lastActivityAt = lastActivityAt ?: 0L,
        claimedBadges = MoshiHelper.toJson(claimedBadges),
        hasVipPass = hasVipPass == true,
        games = MoshiHelper.toJson(games),
        hasMiniApp = hasMiniApp,
        miniAppUrl = miniAppUrl,
        miniAppId = miniAppId,
        miniAppFullScreenLayout = miniAppFullScreenLayout.toString(),
        paidInteractionEnabled = paidInteractionEnabled == true,
        paidInteractionCost = paidInteractionCost ?: 0L,
        isPremium = hasPremium == true,
        isSuspended = isSuspended == true,
        mcn = MoshiHelper.toJson(mcn),
        gamesCollection = MoshiHelper.toJson(gamesCollection),
        createdAt = createdAt ?: 0L,
        insufficientData = insufficientData,
        promote = MoshiHelper.toJson(promote),
        // expiry time: now plus the cached space TTL
        ttl = try {
            // If TTL_SPACE is absent, getLong returns 0, and the expiry equals the current time.
            System.currentTimeMillis() + SharedPrefsStore.instance.getPrefs().getLong("TTL_SPACE", 0L)
        } catch (e: Exception) {
            // If reading prefs fails, the entity gets a ttl of 0.
            e.printStackTrace()
            0L
        }
    )

    // isMember is true only when a subscription package is passed in, and that package is stored
    // as its JSON. isOwner is forced to true by isOwnerSpace and otherwise compares ownerId with
    // the user id as a string. blockingChannel and paidMode pass through as nullable values, while
    // followRequested and blockedUser collapse to false.
    fun parseSpaceRelationShipEntity(
        subPackage: SubMemberNewModel? = null,
        isSubscriptionSpace: Boolean = false,
        isOwnerSpace: Boolean = false
    ): SpaceRelationshipEntity {
        // The uid is read once, so the stored userId and the ownership comparison use the same
        // value.
        val userId = SharedPrefsStore.instance.getUserUid()
        val subPackageJson = subPackage?.let { MoshiHelper.toJson(it) }
        return SpaceRelationshipEntity(
            userId = userId,
            spaceId = id.orEmpty(),
            isFollowed = isFollowed,
            followRequested = followRequested == true,
            blockedUser = blockedUser == true,
            blockingChannel = blockingChannel,
            isMember = subPackageJson != null,
            paidMode = paidMode,
            isSubscriptionSpace = isSubscriptionSpace,
            isOwner = if (isOwnerSpace) true else ownerId == userId.toString(),
            subPackage = subPackageJson,
            pin = pin ?: 0,
            ttl = TtlCachingModel.spaceRelationshipTtl()
        )
    }

    // Returns false when there are no settings or the flag is null.
    fun isEnableNotification(): Boolean {
        return notificationSettings?.notification ?: false
    }


    // Built from slug, not from the shareableLink field the server sent.
    fun getShareableLinkByFlavor(): String {
        return "https://app.example/@$slug"
    }

    // Built from privateSlug.
    fun shareableLinkPrivate(): String {
        return "https://app.example/p/$privateSlug"
    }

    // Compares slug, while isMyChannel compares id, so the two can disagree if only one of the
    // stored values matches.
    fun isMySpace() = slug == SharedPrefsStore.instance.getChannelSlug()

    fun isMyChannel(): Boolean {
        return id == SharedPrefsStore.instance.getChannelId()
    }

    fun slugUsing(): String? {
        return slug
    }

    // True for both null and "".
    fun emptyOrNullDescription() = description.isNullOrEmpty()

    // lastActivityAt defaults to 0 when the key is absent, so only an explicit JSON null yields
    // "". Any other value is formatted as a relative time. Calling this triggers the lazy Koin
    // lookup of dateUtils.
    fun subtitle(): String {
        return if (lastActivityAt != null) {
            DateFormatter.formatTimeAgo(dateUtils.context, lastActivityAt)
        } else {
            ""
        }
    }

    // Verified means the badge exists and has a non-empty image.
    val isVerified get() = !verifiedTickBadge?.image.isNullOrEmpty()

    // All conditions must hold. blockedUser has to be explicitly false, so a null value hides the
    // action view just as true does. For example, a published, unsuspended channel that is not the
    // user's own, has no mini app and has blockedUser = null returns false.
    fun conditionShowActionView(): Boolean =
        !isSuspended.toBooleanOrFalse() && !isUnpublished()
                && blockedUser != null
                && !blockedUser
                && !isMySpace()
                && !hasMiniApp

    // Both null and 0 mean not pinned.
    fun isPin() = pin != null && pin != 0

    fun isLive() = lives != null && lives.isNotEmpty()

    // The slug is compared case-insensitively, so "TEVI" matches too.
    fun isTevi() = slug != null && slug.equals("tevi", ignoreCase = true)
    // Public channels are always visible and protected channels only when followed. Unpublished
    // channels, and privacy values matching none of the constants, are never visible.
    fun isVisibleNormal(): Boolean {
        return (isPublic()) || (isProtected() && isFollowed)
    }

    // Example: ["music", "art"] becomes ["#music", "#art"].
    fun categoriesDisplay(): List<String> {
        return categories.map { "#$it" }
    }
}
