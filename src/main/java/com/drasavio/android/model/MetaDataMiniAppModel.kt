package com.drasavio.android.model

import com.squareup.moshi.Json

import androidx.annotation.Keep

/**
 * No JsonClass annotation here, so the Json mappings apply only where an adapter honours them.
 */
@Keep
class MetaDataMiniAppModel(
    val title: String?,
    @Json(name = "app_url")
    val appUrl: String?,
    @Json(name = "space_url")
    val spaceUrl: String?,
    @Json(name = "app_key")
    val appKey: String?,
    val type: String?,
    val link: String?
)
