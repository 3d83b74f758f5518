/*
 * Describes a mini-game item for purchase: its id, price, description, whether it shows as a
 * popup, and free-form metadata keyed by string.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameBuyItemModel(
  @Json(name = "item_id")
  val itemId: String?,
  val price: Long?,
  val description: String?,
  @Json(name = "is_popup")
  val isPopup: Boolean?,
  val metadata: Map<String, Any>?
)
