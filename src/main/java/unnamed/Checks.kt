/*
 * Holds address line, postal code and CVC check results from JSON; absent keys default to empty
 * strings.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Checks(
    @Json(name = "address_line1_check")
    val addressLine1Check: String? = "",
    @Json(name = "address_postal_code_check")
    val addressPostalCodeCheck: String? = "",
    @Json(name = "cvc_check")
    val cvcCheck: String? = ""
)
