/*
 * Holds one subscription record read from JSON with snake_case keys and derives display values
 * from it: a currency label, package prices, a cover URL and payment-method resources. Every
 * constructor field is nullable, and each derived property is recomputed from those fields on
 * every access.
 */
package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import com.drasavio.android.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubMemberNewModel (
   val id : String?,
   @Json(name = "start_date") val startDate : Long?,
   @Json(name = "end_date") val endDate : Long?,
   val status : String?,
   @Json(name = "package_price") val packagePrice : String?,
   @Json(name = "package_price_currency") val packagePriceCurrency : String?,
   @Json(name = "package") val packageSub : SubscriptionPackage?,
   val user : SubscriptionUser?,
   val channel : SubscriptionChannel?,
   @Json(name = "auto_renew") val autoRenew: Boolean?,
   @Json(name = "canceled_at") val canceledAt : Long?,
   @Json(name = "payment_method") val paymentMethod : String?,
) {

   val isUSD
      get() = packagePriceCurrency == "USD"

   /**
    * Maps the currency code to a display label, e.g. "TVS" gives "Star" and "USD" gives "$"; any
    * other code, including null, passes through unchanged.
    */
   val packagePriceCurrencyFormat
      get() = when(packagePriceCurrency) {
         "TVS" -> "Star"
         "USD" -> "$"
         else -> packagePriceCurrency
      }

   val priceUSD
      get() = packageSub?.prices?.firstOrNull { it.isUSD() }?.amount

   /**
    * Reads the first TVS price in the nested package, not packagePrice, and yields null when the
    * package, its price list or a match is missing.
    */
   val priceStar
      get() = packageSub?.prices?.firstOrNull { it.isTVS() }?.amount?.let {
         AppUtils.formatNumberString(it)
      }

   val packagePriceFormat
      get() = packagePrice?.let { AppUtils.formatNumberString(it) }

   fun coverUrl() = channel?.images?.thumb.orEmpty()

   /**
    * Anything other than card or star, including vip_pass, an unknown value or null, falls back to
    * the VIP pass icon; stringPaymentMethod uses the same fallback.
    */
   val iconPaymentMethod
      get() =
         when (paymentMethod) {
            PAYMENT_METHOD_CARD -> R.drawable.ic_credit_card
            PAYMENT_METHOD_STAR -> R.drawable.ic_tevi_star_small
            else -> R.drawable.ic_vip_pass_small
         }

   val stringPaymentMethod
      get() =
         when (paymentMethod) {
            PAYMENT_METHOD_CARD -> R.string.payment_method_card
            PAYMENT_METHOD_STAR -> R.string.payment_method_star
            else -> R.string.payment_method_vip
         }

   val isExpired
      get() = status == "expired"

   companion object {
      const val PAYMENT_METHOD_CARD = "card"
      const val PAYMENT_METHOD_VIP = "vip_pass"
      const val PAYMENT_METHOD_STAR = "star"
   }
}
