package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The cached premium state of one user; every column is primitive, so none is ever NULL.
 */
@Entity(tableName = UserPremiumEntity.TABLE_NAME)
@Keep
data class UserPremiumEntity(
    @PrimaryKey
    val userId: Long,
    val premiumStatus: Boolean,
    val premiumExpirationDate: Long,
    val ttl: Long
) {
    /** The cached row is past the expiry written with it (ttl, in milliseconds). */
    fun isExpired(): Boolean = ttl < System.currentTimeMillis()

    fun isPremium(): Boolean = premiumStatus

    companion object {
        const val TABLE_NAME = "user_premium_table"
    }
}
