/*
 * Request body listing category aliases, which defaults to an empty list when not given.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class VipCategoriesBody(
    @Json(name = "category_aliases")
    val categoryAliases: List<String> = emptyList()
)
