/*
 * Wraps card settings under the JSON key "card", defaulting to a new CardOptions.
 */
package unnamed

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PaymentMethodOptions(
  @Json(name = "card")
  public val card: CardOptions? = CardOptions()
)
