/*
 * Holds one optional search keyword that defaults to null when omitted.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SearchKeyModel(
    val keyword: String?= null,
)
