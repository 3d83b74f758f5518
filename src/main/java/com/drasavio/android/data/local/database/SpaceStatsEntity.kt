/*
 * Room table row caching follower, member and post counts plus an income figure for one space,
 * keyed by spaceId, with a ttl value.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SpaceStatsEntity.TABLE_NAME)
@Keep
data class SpaceStatsEntity(
    @PrimaryKey
    val spaceId: String,
    val followers: Int?,
    val members: Int?,
    val posts: Int?,
    val income: Float?,
    val ttl: Long
) {
    companion object {
        const val TABLE_NAME = "space_stats_table"
    }
}
