/*
 * Parses per-kind cache lifetimes from JSON with Moshi and copies them into the shared
 * preferences. Calling cached() writes each of the nine lifetimes under its own key, filling any
 * null with a default. The companion's expiry helpers read those keys back and add them to the
 * current time in milliseconds. The preferences are the only state shared between an instance and
 * the companion, and a key that was never written is read as 0.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.squareup.moshi.Json

/**
 * Every field is nullable, so a missing JSON key parses as null; cached() then writes a default
 * for it instead of skipping it.
 */
@Keep
data class TtlCachingModel(
        @Json(name = "ttl_space")
        val ttlSpace: Long?,
        @Json(name = "ttl_space_extension")
        val ttlSpaceExtension: Long?,
        @Json(name = "ttl_space_relationship")
        val ttlSpaceRelationship: Long?,
        @Json(name = "ttl_space_stats")
        val ttlSpaceStats: Long?,
        @Json(name = "ttl_user_premium")
        val ttlUserPremium: Long?,
        @Json(name = "ttl_user")
        val ttlUser: Long?,
        @Json(name = "ttl_user_following")
        val ttlUserFollowing: Long?,
        @Json(name = "ttl_home_feed")
        val ttlHomeFeed: Long?,
        @Json(name = "ttl_space_detail_feed")
        val ttlSpaceDetailFeed: Long?
) {
    /**
     * These are the preference keys written by cached() and read by the expiry helpers; they
     * differ from the JSON names.
     */
    companion object {
        const val TTL_USER = "TTL_USER"
        const val TTL_USER_PREMIUM = "TTL_USER_PREMIUM"
        const val TTL_USER_FOLLOWING = "TTL_USER_FOLLOWING"
        const val TTL_HOME_FEED = "TTL_HOME_FEED"
        const val TTL_SPACE = "TTL_SPACE"
        const val TTL_SPACE_STATS = "TTL_SPACE_STATS"
        const val TTL_SPACE_RELATIONSHIP = "TTL_SPACE_RELATIONSHIP"
        const val TTL_SPACE_DETAIL_FEED = "TTL_SPACE_DETAIL_FEED"
        const val TTL_SPACE_EXTENSION = "TTL_SPACE_EXTENSION"

        /** The current time in whole seconds, stamped on cached user rows. */
        fun nowInSeconds(): Long = System.currentTimeMillis() / 1000L

        /** The expiry of a cached row: now plus the lifetime stored under [key], 0 when unset. */
        private fun expiryAfter(key: String): Long =
            System.currentTimeMillis() + SharedPrefsStore.getPreferences().getLong(key, 0L)

        /**
         * Returns an absolute expiry in milliseconds: a stored 3600000 gives now plus one hour,
         * and with nothing stored it gives the current time.
         */
        fun getTtl_userPremium(): Long = expiryAfter(TTL_USER_PREMIUM)

        fun spaceRelationshipTtl(): Long = expiryAfter(TTL_SPACE_RELATIONSHIP)

        /** The expiry written with a space relationship row's cache flags. */
        fun expiryTime(): Long = spaceRelationshipTtl()
    }

    /**
     * Each put opens and applies its own editor, so the nine writes are separate, and an exception
     * on one key is caught inside put without stopping the rest.
     */
    fun cached() {
        try {
            val valueCachingDefault = 0L
            // Ten minutes in milliseconds, 600000, is used only for the two feed lifetimes; the
            // other seven default to 0.
            val valueCachingFeedDefault = 10L * 60L * 1000L

            this.ttlSpace.put(TTL_SPACE, valueCachingDefault)
            this.ttlSpaceExtension.put(TTL_SPACE_EXTENSION, valueCachingDefault)
            this.ttlSpaceRelationship.put(TTL_SPACE_RELATIONSHIP, valueCachingDefault)
            this.ttlSpaceStats.put(TTL_SPACE_STATS, valueCachingDefault)
            this.ttlUserPremium.put(TTL_USER_PREMIUM, valueCachingDefault)
            this.ttlUser.put(TTL_USER, valueCachingDefault)
            this.ttlUserFollowing.put(TTL_USER_FOLLOWING, valueCachingDefault)
            this.ttlHomeFeed.put(TTL_HOME_FEED, valueCachingFeedDefault)
            this.ttlSpaceDetailFeed.put(TTL_SPACE_DETAIL_FEED, valueCachingFeedDefault)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Stores the value, or the given default when it is null, in the shared preferences.
    private fun Long?.put(key: String, defaultValue: Long) {
        // A null field therefore overwrites any lifetime stored earlier with the default, rather
        // than leaving it as it was.
        val value = this ?: defaultValue
        try {
            val editor = SharedPrefsStore.getPreferences().edit()
            editor.putLong(key, value)
            editor.apply()
        } catch (e: Exception) {
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }
    }
}
