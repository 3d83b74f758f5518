/*
 * Holds the space_ids list read from JSON, which may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ListFollowingModel(
    @Json(name = "space_ids")
    val spaceIds: List<String>?
)
