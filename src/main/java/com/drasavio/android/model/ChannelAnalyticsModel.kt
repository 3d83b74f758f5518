/*
 * Holds a channel's follower, member, post and income figures as read from JSON, and turns them
 * into display flags, formatted text and a cached SpaceStatsEntity. The isShow flags mark nonzero
 * values and treat null as zero. Each divider flag is true only when its own item and at least one
 * later item, in the order follower, member, post, income, are shown. Plain getters group digits,
 * Home getters shorten amounts using the stored locale, and null counts render as "0".
 */
package com.drasavio.android.model

import app.prefs.SharedPrefsStore
import app.ui.helpers.AppUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.drasavio.android.data.local.database.SpaceStatsEntity

@Keep
@JsonClass(generateAdapter = true)
data class ChannelAnalyticsModel(
    @Json(name = "follower_count")
    var followerCount: Int? = 0,

    @Json(name = "member_count")
    var memberCount: Int? = 0,

    @Json(name = "post_count")
    var postCount: Int? = 0,

    @Json(name = "income_usd")
    var incomeUsd: Float? = 0f
) {
    /**
     * These flags are computed once at construction, so later assignments to the var counts do not
     * change them.
     */
    val isShowFollower = (followerCount ?: 0) != 0

    val isShowMember = (memberCount ?: 0) != 0

    val isShowPost = (postCount ?: 0) != 0

    val isShowInCome = (incomeUsd ?: 0f) != 0f

    /**
     * For example, follower 5, member 0, post 0 and income 3.5 make the follower divider true and
     * the member and post dividers false.
     */
    val isShowFollowerDivider = isShowFollower && (isShowMember || isShowPost || isShowInCome)

    val isShowMemberDivider = isShowMember && (isShowPost || isShowInCome)

    val isPostDivider = isShowPost && isShowInCome

    fun getFollowerString(): String {
        return followerCount?.let { AppUtils.formatGroupedNumber(it) } ?: "0"
    }

    fun getFollowerHomeString(): String {
        return followerCount?.let {
            AppUtils.formatAmountShort(
                it,
                SharedPrefsStore.instance.getLocale()
            )
        } ?: "0"
    }

    /**
     * JvmName avoids a JVM signature clash between this property's getter and getMemberString.
     */
    val memberString: String @JvmName("memberStringValue") get() = getMemberString()
    fun getMemberString(): String {
        return memberCount?.let { AppUtils.formatGroupedNumber(it) } ?: "0"
    }

    fun getMemberHomeString(): String {
        return memberCount?.let {
            AppUtils.formatAmountShort(
                it,
                SharedPrefsStore.instance.getLocale()
            )
        } ?: "0"
    }

    fun getPostString(): String {
        return postCount?.let { AppUtils.formatGroupedNumber(it) } ?: "0"
    }

    fun getPostHomeString(): String {
        return postCount?.let {
            AppUtils.formatAmountShort(
                it,
                SharedPrefsStore.instance.getLocale()
            )
        } ?: "0"
    }

    fun getIncomeString(): String {
        // The dollar sign is a literal prefix, so a null income shows as $0; getIncomeHomeString
        // returns the same text.
        return "$${incomeUsd?.let { AppUtils.formatGroupedNumber(it) } ?: "0"}"
    }

    fun getIncomeStringBaseOnRange(): String {
        return incomeUsd?.let { AppUtils.formatAmount(it) } ?: "0"
    }

    fun getIncomeHomeString(): String {
        return "$${incomeUsd?.let { AppUtils.formatGroupedNumber(it) } ?: "0"}"
    }

    fun parseSpaceStatsEntity(spaceId: String): SpaceStatsEntity {
        // Cache expiry: now plus the stored TTL, or 0 when the TTL can't be read
        val expiredTime = try {
            System.currentTimeMillis() +
                SharedPrefsStore.instance.getPreferences().getLong("TTL_SPACE_STATS", 0L)
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
        return SpaceStatsEntity(
            spaceId = spaceId,
            followerCount,
            memberCount,
            postCount,
            incomeUsd,
            expiredTime
        )
    }
}
