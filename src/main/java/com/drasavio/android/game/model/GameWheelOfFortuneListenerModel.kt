/*
 * Holds one wheel-of-fortune event message, mapping snake_case JSON keys to properties, with the
 * event kind in type and the game state nested in data.
 */
package com.drasavio.android.game.model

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
  val data: GameWheelOfFortuneModel?,
) {
  companion object {
    private const val TYPE_CLOSE = "wheel_of_fortune_close"
    private const val TYPE_OPEN = "wheel_of_fortune_open"
  }

  /**
   * True only on an exact match with the close type, so a null type or any other value, including
   * the open type, gives false.
   */
  fun isClose(): Boolean = type == TYPE_CLOSE
}
