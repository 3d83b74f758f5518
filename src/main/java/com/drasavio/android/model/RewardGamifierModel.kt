/*
 * Describes a reward with five required strings and a redeemed flag; @Keep stops code shrinking
 * from removing the class.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RewardGamifierModel(
    val id : String,
    val name :String,
    val description : String,
    val type :String,
    @Json(name = "type_object_id") val typeObjectId : String,
    val redeemed : Boolean )
