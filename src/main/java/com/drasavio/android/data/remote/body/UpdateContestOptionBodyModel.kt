/*
 * Holds five nullable contest option fields; in JSON, id is named option_id and contestId is named
 * contest_id.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class UpdateContestOptionBodyModel(
    @Json(name = "option_id")
    val id: String?,
    @Json(name = "contest_id")
    val contestId: String?,
    val name: String?,
    val introduction: String?,
    val thumbnail: String?
)
