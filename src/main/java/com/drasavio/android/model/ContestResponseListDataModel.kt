/*
 * Holds one page of contest results: nullable pagination plus a nullable list of T.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestResponseListDataModel<T>(val pagination: ContestPaginationModel?, val results: List<T>?)
