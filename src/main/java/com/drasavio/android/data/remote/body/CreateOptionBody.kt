/*
 * Request body for adding an option to a contest; contest_id and name are required, introduction
 * and thumbnail may be null.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CreateOptionBody(
    @Json(name = "contest_id") val contestId: String,
    val name: String,
    val introduction: String?,
    val thumbnail: String?,
)
