/*
 * Holds the optional minimum_price_tvs number, which is null when the JSON omits it.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class MetaModel(
    @Json(name = "minimum_price_tvs") val minimumPriceTvs: Int? = null
)
