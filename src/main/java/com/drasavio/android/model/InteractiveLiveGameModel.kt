/*
 * Holds two optional nested payloads read from snake_case JSON keys; neither has a default, so the
 * adapter supplies null for any that are missing.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.game.model.TalraLinGiftInfo
import com.drasavio.android.game.model.GameWheelOfFortuneListenerModel

@JsonClass(generateAdapter = true)
@Keep
data class InteractiveLiveGameModel(
    @Json(name = "wheel_of_fortune")
    val wheelOfFortune: GameWheelOfFortuneListenerModel?,
    @Json(name = "call_gift")
    val callGift: TalraLinGiftInfo?,
)
