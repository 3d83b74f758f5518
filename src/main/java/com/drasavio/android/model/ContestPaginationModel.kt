/*
 * Holds the nullable total, offset and limit integers of a pagination JSON object.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestPaginationModel(
    val total: Int?,
    val offset: Int?,
    val limit: Int?,
)
