/*
 * Pairs a type string with a nested star-count payload read from the key data.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RedeemStarModel(
    val type: String?,

    val data: RedeemStarCountModel?
)
