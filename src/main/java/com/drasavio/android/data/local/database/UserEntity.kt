package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached account row per user id; the flags are nullable, so a missing value stays distinct
 * from false. ttl is the time the row was cached, read against the premium TTL checks.
 */
@Entity(tableName = UserEntity.TABLE_NAME)
@Keep
data class UserEntity(
    @PrimaryKey
    val id: Long,
    val userName: String?,
    val avatar: String?,
    val token: String?,
    val typeLogin: String? = null,
    val email: String? = null,
    val dob: String? = null,
    val country: String? = null,
    val language: String? = null,
    val twoFaPasscode: Boolean? = null,
    val autoFollow: Boolean? = null,
    val nsfwSetting: String? = null,
    val mcn: String? = null,
    val isSuspended: Boolean? = null,
    val ttl: Long? = null
) {
    companion object {
        const val TABLE_NAME = "user_table"
    }
}
