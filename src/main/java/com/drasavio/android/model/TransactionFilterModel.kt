/*
 * Holds one mutable transaction filter option: its key, display name and checked flag.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class TransactionFilterModel(
    var key: String? = "",
    var name: String? = "",
    var isCheck: Boolean? = false
)
