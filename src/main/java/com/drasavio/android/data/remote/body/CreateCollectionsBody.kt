/*
 * Carries a collection name plus lists of post ids and collection ids. All three are nullable and
 * default to null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * post_ids and collection_ids are the JSON keys for the two lists.
 */
@JsonClass(generateAdapter = true)
@Keep
data class CreateCollectionsBody(
    val name: String? = null,
    @Json(name = "post_ids")
    val postIds: List<String>? = null,
    @Json(name = "collection_ids")
    val collectionIds: List<String>? = null
)
