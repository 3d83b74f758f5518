/*
 * Describes an item to buy. metadata keeps arbitrary JSON values under string keys, and @Keep
 * protects the class from shrinking.
 */
package com.drasavio.android.minigame.model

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
