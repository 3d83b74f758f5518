package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Kept because its adapter reaches the defaults constructor by reflection.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GeneratedCoverModel(
    @JsonName(name = "image_url")
    var imageUrl: String? = null
)
