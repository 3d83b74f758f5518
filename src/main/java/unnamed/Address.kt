/*
 * Holds a JSON address of six nullable strings, each defaulting to an empty string when its key is
 * absent; postal_code maps to postalCode.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    @Json(name = "city") val city: String? = "",
    @Json(name = "country") val country: String? = "",
    @Json(name = "line1") val line1: String? = "",
    @Json(name = "line2") val line2: String? = "",
    @Json(name = "postal_code") val postalCode: String? = "",
    @Json(name = "state") val state: String? = ""
)
