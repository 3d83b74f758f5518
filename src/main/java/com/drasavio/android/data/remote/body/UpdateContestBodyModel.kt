/*
 * Request body pairing an action string with a contest ID, optionally carrying a ContestModel and
 * a list of option strings, with an adapter generated by Moshi.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.model.ContestModel

@JsonClass(generateAdapter = true)
@Keep
data class UpdateContestBodyModel(
    @Json(name = "action")
    val action: String,
    @Json(name = "contest_id")
    val contestId: String,
    @Json(name = "data")
    val data: ContestModel? = null,
    @Json(name = "options")
    val options: List<String>? = null
)
