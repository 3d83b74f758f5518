/*
 * Holds one contest candidate's fields, each nullable so absent JSON keys become null;
 * thumbNullOrEmpty treats null and empty thumbnails alike.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ContestCandidateModel(
    val name: String?,
    val introduction: String?,
    val thumbnail: String?,
    val totalStarOption: Long?,
    val shortlistSupporter: ContestSupporterListModel?,
    val percent: Int?,
) {
    fun thumbNullOrEmpty() = thumbnail.isNullOrEmpty()
}
