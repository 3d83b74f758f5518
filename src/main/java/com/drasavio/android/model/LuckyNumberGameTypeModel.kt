/*
 * Holds one game type record as it appears in JSON, with snake_case keys mapped onto camelCase
 * properties.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi uses the generated LuckyNumberGameTypeModelJsonAdapter for this class, and because every
 * property is nullable with no default, any key missing from the JSON becomes null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class LuckyNumberGameTypeModel(
    @Json(name = "type_id")
    val typeId: String?,
    val name: String?,
    val description: String?,
    @Json(name = "partner_provider")
    val partnerProvider: String?,
    @Json(name = "partner_api")
    val partnerApi: String?,
    @Json(name = "partner_game_id")
    val partnerGameId: String?,
    val choices: List<String>?,
    val status: Boolean?,
    val ratio: Float?,
    @Json(name = "game_info")
    val gameInfo: Map<*, *>?,
    @Json(name = "inhouse_id")
    val lode: String?,
    @Json(name = "limit_bet")
    val limitBet: Long?,
    @Json(name = "min_bet")
    val minBet: Long?
)
