/*
 * Request body for reporting a post: required content text plus a nullable description.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateReportPostBody(
    val content: String,
    val description: String?
)
