/*
 * Room table row storing one user's relationship flags toward one space: follow, follow request,
 * blocking, membership, paid or subscription mode and ownership, plus a subscription package, pin
 * and ttl.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity

/**
 * The composite key allows one row per userId and spaceId pair, so the same space can have rows
 * under many users.
 */
@Entity(tableName = SpaceRelationshipEntity.TABLE_NAME, primaryKeys = ["userId", "spaceId"])
@Keep
data class SpaceRelationshipEntity(
    val userId: Long,
    val spaceId: String,
    val isFollowed: Boolean?,
    val followRequested: Boolean?,
    val blockedUser: Boolean?,
    val blockingChannel: Boolean?,
    val isMember: Boolean?,
    val paidMode: Boolean? = false,
    val isSubscriptionSpace: Boolean? = false,
    val isOwner: Boolean?,
    val subPackage: String?,
    val pin: Int?,
    val ttl: Long?) {

    companion object {
        const val TABLE_NAME = "space_relationship_table"
    }
}
