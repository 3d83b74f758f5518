/*
 * Holds available network names and the preferred one; absent keys default to an empty list and an
 * empty string.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Networks(
    @Json(name = "available")
    val available: List<String>? = emptyList(),
    @Json(name = "preferred")
    val preferred: String? = ""
)
