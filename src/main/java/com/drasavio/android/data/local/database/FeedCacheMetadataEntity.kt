/*
 * Holds sync metadata for a user's feed under a cache key: an optional etag and next-page URL, the
 * last sync time and a total count.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep

@Keep
data class FeedCacheMetadataEntity(
    val cacheKey: String,
    val userId: String,
    val etag: String?,
    val nextPageUrl: String?,
    val lastSyncAt: Long,
    val totalCount: Int,
) {
    companion object {
        const val TABLE_NAME = "feed_cache_metadata"
    }
}
