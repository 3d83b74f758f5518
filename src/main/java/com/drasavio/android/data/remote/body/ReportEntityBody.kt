package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The body of a report on one entity (a post, a comment, ...), naming it by its id.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ReportEntityBody(
    @Json(name = "entity_id")
    val entityId: String
)
