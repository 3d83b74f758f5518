/*
 * Holds card option settings from JSON; mandate_options and network default to null,
 * request_three_d_secure to an empty string.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CardOptions(
    @Json(name = "mandate_options")
    val mandateOptions: String? = null,
    @Json(name = "network")
    val network: String? = null,
    @Json(name = "request_three_d_secure")
    val requestThreeDSecure: String? = ""
)
