/*
 * Room table row holding optional donation and permission-toggle strings plus a ttl value for one
 * space, keyed by spaceId.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SpaceExtensionEntity.TABLE_NAME)
@Keep
data class SpaceExtensionEntity(
    @PrimaryKey
    val spaceId: String,
    val donation: String?,
    val permissionToggle: String?,
    val ttl: Long) {

    companion object {
        const val TABLE_NAME = "space_ext_table"
    }
}
