/*
 * Describes one wheel's state: its title, item, amount, option labels, whether it is active, its
 * channel, and its total and remaining spin counts, all nullable.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GameWheelOfFortuneModel(
  val title: String?,
  @Json(name = "item_id")
  val itemId: String?,
  val amount: Int?,
  val options: List<String?>?,
  val active: Boolean?,
  @Json(name = "channel_id")
  val channelId: String?,
  @Json(name = "number_of_spins")
  val numberOfSpin: Int?,
  @Json(name = "remain_spins")
  val remain: Int?
)
