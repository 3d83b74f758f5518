/*
 * Wraps a list of MethodInfoModel results, empty when not supplied.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AvailableMethodListModelResult(
    var results: List<MethodInfoModel> = emptyList(),
)
