/*
 * Top-level JSON shape pairing a viewer section and a creator section, either of which may be
 * null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ChargeStarInLiveModel(
        val viewer: ChargeStarInLiveViewerModel?,
        val creator: ChargeStarInLiveCreatorModel?
)
