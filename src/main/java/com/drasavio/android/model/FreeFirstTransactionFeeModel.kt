package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * A payload without "is_free" gives false, while an explicit JSON null gives null.
 */
@Keep
data class FreeFirstTransactionFeeModel(
    @JsonName(name = "is_free")
    val isFree: Boolean? = false
)
