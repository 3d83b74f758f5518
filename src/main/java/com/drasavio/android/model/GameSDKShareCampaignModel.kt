/*
 * Holds the optional share link read from a JSON object by its Moshi adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameSDKShareCampaignModel(
    val link : String?,
)
