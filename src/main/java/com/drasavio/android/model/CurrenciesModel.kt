/*
 * Wraps the JSON results array as a mutable list of CurrencyModel.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CurrenciesModel(
    @Json(name = "results")
    val results:MutableList<CurrencyModel>
)
