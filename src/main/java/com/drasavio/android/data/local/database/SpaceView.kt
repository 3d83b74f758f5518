/*
 * Wraps a cached space row together with the current user's relationship flags, extension data and
 * counters, and turns it into the SpaceModel used by the rest of the app. Each data group has its
 * own epoch-millisecond expiry (the entity's ttl, ttlRl, ttlExt and ttlStats), so callers can
 * check freshness per group before refetching only that part. toModel parses JSON-text columns
 * through MoshiHelper and replaces missing values with fixed defaults.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep

import com.drasavio.android.game.game3rd.GameSDKCollectionModel
import com.drasavio.android.game.game3rd.GameSDKModel
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ClaimedBadge
import com.drasavio.android.model.DonationConfigModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.GameBadge
import com.drasavio.android.model.MCN
import com.drasavio.android.model.MessagingSettingModel
import com.drasavio.android.model.NotificationSettingsModel
import com.drasavio.android.model.PermissionToggleModel
import com.drasavio.android.model.PromoteModel
import com.drasavio.android.model.SocialModel
import com.drasavio.android.model.SpaceModel
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.commoncomponents.utils.MoshiHelper

/**
 * Every field except space is nullable, so a view can carry the base space without any user,
 * extension or stats data; donation, permissionToggle and subpackage hold JSON text that is parsed
 * only in toModel.
 */
@Keep
data class SpaceView(
    val space: SpaceEntity,

    val userId: String?,

    val isMember: Boolean?,

    val isOwner: Boolean?,

    val isFollowed: Boolean?,

    val followRequested: Boolean?,

    val paidMode: Boolean?,

    val blockedUser: Boolean?,

    val blockingChannel: Boolean?,

    val isSubscriptionSpace: Boolean?,

    val pin: Int?,

    val subpackage: String?,

    val ttlRl: Long?,

    val donation: String?,

    val permissionToggle: String?,

    val ttlExt: Long?,

    val followers: Int?,

    val members: Int?,

    val posts: Int?,

    val income: Float?,

    val ttlStats: Long?

) {

    /**
     * A missing ttlExt counts as 0, so a view with no extension data always reads as expired; for
     * example, ttlExt = now - 1 also returns true, while a value in the future returns false.
     */
    fun isExtExpired(): Boolean {
        return (ttlExt ?: 0L) < System.currentTimeMillis()
    }

    /**
     * This compares the entity's own ttl directly, with no null default, so base-space freshness
     * depends only on the stored timestamp.
     */
    fun isInfoExpired(): Boolean {
        return space.ttl < System.currentTimeMillis()
    }

    /**
     * A null ttlRl counts as 0, so the relationship flags are treated as stale until a deadline
     * has been written.
     */
    fun isRelationshipExpired(): Boolean {
        return (ttlRl ?: 0L) < System.currentTimeMillis()
    }

    /**
     * The counters follow the same rule: a null ttlStats reads as expired, which lets followers,
     * members, posts and income default to 0 without seeming fresh.
     */
    fun isStatsExpired(): Boolean {
        return (ttlStats ?: 0L) < System.currentTimeMillis()
    }

    fun toModel(): SpaceModel {
        // Nullable Booleans become true only when they are explicitly true, so null maps to false;
        // null counts, income and expiry values map to 0. Because 0 is already in the past, the
        // model's isExpired-style checks behave the same as on this view.
        return SpaceModel(
            id = this.space.id,
            slug = this.space.slug,
            name = this.space.name,
            description = this.space.description,
            htmlDescription = this.space.htmlDescription,
            images = MoshiHelper.toObject(this.space.images, BannerModel::class.java),
            privacy = this.space.privacy,
            notificationSettings = MoshiHelper.toObject(this.space.notificationSettings, NotificationSettingsModel::class.java),
            shareableUrl = this.space.shareableUrl,
            ownerId = this.space.ownerId,
            socialLink = MoshiHelper.toList(this.space.socialLink, SocialModel::class.java),
            messagingSettings = MoshiHelper.toObject(this.space.messagingSettings, MessagingSettingModel::class.java),
            verifiedTickBadge = MoshiHelper.toObject(this.space.verifiedTickBadge, VerifiedTickBadge::class.java),
            gameBadge = MoshiHelper.toObject(this.space.gameBadge, GameBadge::class.java),
            membershipUrl = this.space.membershipUrl,
            messageUrl = this.space.messageUrl,
            isNsfw = this.space.isNsfw,
            showIncome = this.space.showIncome,
            lastActivityAt = this.space.lastActivityAt,
            claimedBadges = MoshiHelper.toList(this.space.claimedBadges, ClaimedBadge::class.java),
            games = MoshiHelper.toList(this.space.games, GameSDKModel::class.java),
            mcn = MoshiHelper.toObject(this.space.mcn, MCN::class.java),
            gamesCollection = MoshiHelper.toList(this.space.gamesCollection, GameSDKCollectionModel::class.java),
            createdAt = this.space.createdAt,
            hasMiniApp = this.space.hasMiniApp,
            miniAppUrl = this.space.miniAppUrl,
            miniAppId = this.space.miniAppId,
            miniAppFullScreenLayout = try {
                // The stored layout value is converted with toBoolean, and any exception falls
                // back to false, so the model always gets a definite flag instead of failing the
                // whole conversion.
                this.space.miniAppFullScreenLayout.toBoolean()
            } catch (e: Exception) {
                false
            },
            paidInteractionEnabled = this.space.paidInteractionEnabled,
            paidInteractionCost = this.space.paidInteractionCost,
            isPremium = this.space.isPremium,
            isSuspended = this.space.isSuspended,
            ttl = this.space.ttl,
            isMember = this.isMember == true,
            isFollowed = this.isFollowed == true,
            followRequested = this.followRequested == true,
            blockedUser = this.blockedUser == true,
            blockingChannel = this.blockingChannel == true,
            ttlRl = this.ttlRl ?: 0L,
            donation = MoshiHelper.toObject(this.donation, DonationConfigModel::class.java),
            permissionToggle = MoshiHelper.toObject(this.permissionToggle, PermissionToggleModel::class.java),
            ttlExt = this.ttlExt ?: 0L,
            followers = this.followers ?: 0,
            members = this.members ?: 0,
            posts = this.posts ?: 0,
            income = this.income ?: 0.0f,
            ttlStats = this.ttlStats ?: 0L,
            lives = MoshiHelper.toList(this.space.lives, EventModel::class.java),
            categories = MoshiHelper.toList(this.space.categories, String::class.java),
            paidMode = this.paidMode == true,
            isSubscriptionSpace = this.isSubscriptionSpace == true,
            pin = this.pin,
            subpackage = MoshiHelper.toObject(this.subpackage, SubMemberNewModel::class.java),
            promote = MoshiHelper.toObject(this.space.promote, PromoteModel::class.java),
        )
    }
}
