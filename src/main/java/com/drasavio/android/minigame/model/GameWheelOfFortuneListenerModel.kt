/*
 * Describes one wheel-of-fortune event by a type string plus channel, title, package id and an
 * optional GameWheelOfFortuneModel payload.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameWheelOfFortuneListenerModel(
    @Json(name = "channel_id")
    val channel_id: String?,
    val type: String?,
    val title: String?,
    @Json(name = "package_id")
    val packageId: String?,
    val data: GameWheelOfFortuneModel?
) {
    /**
     * This is false for any other type, null included, so an unrecognised type is never treated as
     * closing.
     */
    val isClose: Boolean
        get() = type == TYPE_CLOSE

    companion object {
        private const val TYPE_OPEN = "wheel_of_fortune_open"
        private const val TYPE_CLOSE = "wheel_of_fortune_close"
    }
}
