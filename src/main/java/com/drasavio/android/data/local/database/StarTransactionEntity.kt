/*
 * Room table row recording a purchase by its token, with package and product ids that default to
 * empty strings when callers omit them.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Using purchaseToken as the primary key keeps each token to at most one row.
 */
@Entity(tableName = StarTransactionEntity.TABLE_NAME)
@Keep
data class StarTransactionEntity(
    @PrimaryKey
    val purchaseToken: String,
    val packageName: String? = "",
    val productId: String? = ""
) {
    companion object {
        const val TABLE_NAME = "star_transaction_table"
    }
}
