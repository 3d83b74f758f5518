/*
 * Models a card object read from and written to JSON by Moshi, each property bound to its
 * snake_case key, with nested Checks, Networks and ThreeDSecureUsage objects.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable with a non-null default, so a missing key gets the default while an
 * explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class Card(
    @Json(name = "brand")
    val brand: String? = "",
    @Json(name = "checks")
    val checks: Checks? = Checks(),
    @Json(name = "country")
    val country: String? = "",
    @Json(name = "exp_month")
    val expMonth: Int? = 0,
    @Json(name = "exp_year")
    val expYear: Int? = 0,
    @Json(name = "fingerprint")
    val fingerprint: String? = "",
    @Json(name = "funding")
    val funding: String? = "",
    @Json(name = "generated_from")
    val generatedFrom: String? = "",
    @Json(name = "last4")
    val last4: String? = "",
    @Json(name = "networks")
    val networks: Networks? = Networks(),
    @Json(name = "three_d_secure_usage")
    val threeDSecureUsage: ThreeDSecureUsage? = ThreeDSecureUsage(),
    @Json(name = "wallet")
    val wallet: String? = ""
)
