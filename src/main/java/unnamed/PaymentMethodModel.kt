/*
 * Holds a payment method record whose nine nullable properties map to JSON keys through @Json
 * names, with ob standing for the "object" key. Every property has a default, so any subset of
 * keys may be absent when reading.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentMethodModel(
  @Json(name = "id")
  public val id: String? = "",
  @Json(name = "object")
  public val ob: String? = "",
  @Json(name = "billing_details")
  public val billingDetails: BillingDetails? = BillingDetails(),
  @Json(name = "card")
  public val card: Card? = Card(),
  @Json(name = "created")
  public val created: Long? = 0,
  @Json(name = "customer")
  public val customer: String? = "",
  @Json(name = "livemode")
  public val livemode: Boolean? = false,
  @Json(name = "metadata")
  public val metadata: Map<String, Any?>? = emptyMap(),
  @Json(name = "type")
  public val type: String? = ""
)
