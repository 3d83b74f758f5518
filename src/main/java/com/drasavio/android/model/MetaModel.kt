package com.drasavio.android.model

import linkedlist.JsonClass
import linkedlist.JsonName

import androidx.annotation.Keep

/**
 * The default of null lets a payload without minimum_price_tvs still build a MetaModel.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MetaModel(
    @JsonName(name = "minimum_price_tvs") val minimumPriceTvs: Int? = null
)
