/*
 * Defines one Room table row describing a space, keyed by its string id, with most nested details
 * kept as plain String columns and flags, counts and times as Boolean and Long columns.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = SpaceEntity.TABLE_NAME)
data class SpaceEntity(
    @PrimaryKey
    val id: String,
    val slug: String,
    val name: String,
    val description: String? = null,
    val htmlDescription: String? = null,
    val images: String?,
    val privacy: String?,
    val notificationSettings: String?,
    val lives: String?,
    val shareableUrl: String?,
    val ownerId: String?,
    val categories: String?,
    val socialLink: String?,
    val aboutPanels: String?,
    val template: String?,
    val themeColor: String?,
    val videos: String?,
    val chatAccount: String?,
    val messagingSettings: String?,
    val verifiedTickBadge: String?,
    val gameBadge: String?,
    val membershipUrl: String?,
    val messageUrl: String?,
    val isNsfw: Boolean,
    val showIncome: Boolean,
    val lastActivityAt: Long,
    val claimedBadges: String,
    val hasVipPass: Boolean,
    val games: String,
    val hasMiniApp: Boolean,
    val miniAppUrl: String?,
    val miniAppId: String?,
    val miniAppFullScreenLayout: String?,
    val paidInteractionEnabled: Boolean,
    val paidInteractionCost: Long,
    val isPremium: Boolean,
    val isSuspended: Boolean,
    val mcn: String?,
    val gamesCollection: String?,
    val createdAt: Long,
    val insufficientData: Boolean,
    val promote: String? = null,
    val ttl: Long
) {
    companion object {
        const val TABLE_NAME = "space_table"
    }
}
