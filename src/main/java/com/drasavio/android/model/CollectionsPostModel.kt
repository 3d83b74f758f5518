/*
 * Describes one post collection, with its counts, link and timestamps, under snake_case JSON keys.
 * Only isChecked has a default, which is false when "in_collection" is absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CollectionsPostModel(
    val id: String?,
    val name: String?,
    @Json(name = "post_count") val postCount: Int?,
    @Json(name = "shareable_url") val shareableUrl: String?,
    @Json(name = "created_at") val createdAt: Long?,
    @Json(name = "add_new_at") val addNewAt: Long?,
    @Json(name = "in_collection") val isChecked: Boolean? = false
)
