/*
 * One purchasable life package for Moshi; snake_case JSON keys map through @Json, while createAt
 * and updatedAt use their property names.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class GameConfettiLifePackageModel(
    val id: String? = "",
    @Json(name = "game_id") val gameId: Long = 0,
    @Json(name = "item_id") val itemId: String? = "",
    @Json(name = "is_available")  val isAvailable: Int = 0,
    val name: String? = "",
    val price: Long = 0,
    val description: String? = "",
    val unit: Int = 0,
    val image: String? = "",
    val createAt: String? = "",
    val updatedAt: String? = ""
){
    /**
     * Both return plain decimal text of the raw numbers: price here, and unit for amount().
     */
    fun priceString() = price.toString()
    fun amount() = unit.toString()
}
