/*
 * Data class that Moshi maps for paging metadata, holding four nullable integer fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@androidx.annotation.Keep
data class LuckyNumberPagingModel(
    val pagination: Int?,
    val total: Int?,
    val offset: Int?,
    val limit: Int?
)
