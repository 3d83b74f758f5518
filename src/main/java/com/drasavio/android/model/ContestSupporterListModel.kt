/*
 * Holds a supporter count and the list of supporter rows, both nullable.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestSupporterListModel(val count: Long?, val rows: List<ContestSupporterModel>?)
