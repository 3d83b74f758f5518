/*
 * Carries one ranking result, a total count and its list of RankingModel entries, readable from
 * JSON and passable as a Parcelable.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class RankingInfo(
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "data")
    val data: List<RankingModel> = listOf(),
):Parcelable
