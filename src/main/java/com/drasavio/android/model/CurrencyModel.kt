/*
 * Holds a currency id and its minimum value string, both nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CurrencyModel(
    @Json(name = "id")
    val id:String?,
    @Json(name = "min_value")
    val minValue: String?
    )
