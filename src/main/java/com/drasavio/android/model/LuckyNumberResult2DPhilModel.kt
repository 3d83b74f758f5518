/*
 * Data class that Moshi maps for a result record. Every field is nullable and has a Kotlin default
 * of empty text, false or 0. The exception is gameTypeId, which defaults to null and maps from
 * game_type_id.
 */
package com.drasavio.android.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@androidx.annotation.Keep
data class LuckyNumberResult2DPhilModel(
    val id: String? = "",
    val type: String? = "",


    val title: String? = "",
    val result: String? = "",
    val status: Boolean? = false,
    val date: Long? = 0L,
    @Json(name = "game_type_id") val gameTypeId:String? = null
)
