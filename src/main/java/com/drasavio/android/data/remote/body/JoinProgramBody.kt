/*
 * Holds one required program id, sent and read under the JSON key "program_id".
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class JoinProgramBody(
    @Json(name = "program_id")
    val programId: Long
)
