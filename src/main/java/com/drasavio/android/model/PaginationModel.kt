/*
 * Holds the nullable paging values total, offset and limit.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class PaginationModel(val total: Int?, val offset: Int?, val limit: Int?)
