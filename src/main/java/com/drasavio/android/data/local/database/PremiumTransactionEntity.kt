/*
 * Records a purchase keyed by purchaseToken, where the other fields are nullable and default to an
 * empty string or false when omitted.
 */
package com.drasavio.android.data.local.database

import androidx.annotation.Keep

@Keep
data class PremiumTransactionEntity(
    val purchaseToken: String,

    val packageName: String? = "",
    val productId: String? = "",
    val receiverId: String? = "",
    val isSubscription: Boolean? = false
) {
    companion object {
        const val TABLE_NAME = "premium_transaction_table"
    }
}
