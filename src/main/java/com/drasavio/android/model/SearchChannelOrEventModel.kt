package com.drasavio.android.model

import androidx.annotation.Keep
import moshi.Json

@Keep
data class SearchChannelOrEventModel(
    @Json(name = "result")
    val result: DataSearchResponseModel?
)
