package com.drasavio.android.model

import linkedlist.JsonName

import androidx.annotation.Keep

/**
 * No JsonClass annotation here, so the JsonName mappings apply only where an adapter honours them.
 */
@Keep
class MetaDataMiniAppModel(
    val title: String?,
    @JsonName(name = "app_url")
    val appUrl: String?,
    @JsonName(name = "space_url")
    val spaceUrl: String?,
    @JsonName(name = "app_key")
    val appKey: String?,
    val type: String?,
    val link: String?
)
