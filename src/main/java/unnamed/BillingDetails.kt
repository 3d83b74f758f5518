/*
 * Holds JSON billing details; a missing address defaults to an empty Address and missing strings
 * default to empty strings.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingDetails(
    @Json(name = "address") val address: Address? = Address(),
    @Json(name = "email") val email: String? = "",
    @Json(name = "name") val name: String? = "",
    @Json(name = "phone") val phone: String? = ""
)
