/*
 * Holds one city entry read from JSON, with every field nullable so that a missing or null key
 * gives null instead of an error; snake_case keys map to camelCase properties.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class LuckyNumberGameCityModel(
        @Json(name = "city_id") val cityId: String?,
        val name: String?,
        val region: String?,
        val status: Boolean?,
        @Json(name = "time_release") val timeRelease: String?,
        @Json(name = "game_type_id") val gameTypeId: String?
)
{
    override fun toString(): String
    {
        return "LuckyNumberGameCityModel(cityId=$cityId, name=$name, region=$region, status=$status, timeRelease=$timeRelease, gameTypeId=$gameTypeId)"
    }
}
