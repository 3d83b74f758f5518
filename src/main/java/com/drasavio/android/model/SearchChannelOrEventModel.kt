/*
 * Wraps a nullable search result read from the JSON key result.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class SearchChannelOrEventModel(
    @Json(name = "result")
    val result: DataSearchResponseModel?
)
