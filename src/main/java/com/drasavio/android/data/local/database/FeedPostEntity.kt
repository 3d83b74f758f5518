/*
 * Holds one cached feed post for a user, with the post content kept as a String in data, Long
 * timestamps and an Int position.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep

@Keep
data class FeedPostEntity(
    val id: String,
    val feedType: String,
    val userId: String,
    val channelId: String?,
    val channelSlug: String?,
    val data: String,
    val createdAt: Long,
    val updatedAt: Long,
    val cachedAt: Long,
    val position: Int,
) {
    companion object {
        const val TABLE_NAME = "feed_posts"
    }
}
