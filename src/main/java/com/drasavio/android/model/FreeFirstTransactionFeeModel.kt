/*
 * Holds the nullable "is_free" JSON flag, which defaults to false when the constructor omits it.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class FreeFirstTransactionFeeModel(
    @Json(name = "is_free")
    val isFree: Boolean? = false
)
