/*
 * Wraps a nullable member count, total, which defaults to 0 when absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class NewMemberReportModel(
    @Json(name = "total") val total: Int? = 0,
)
