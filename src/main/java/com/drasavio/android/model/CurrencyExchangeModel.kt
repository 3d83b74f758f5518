/*
 * Describes a currency's symbols, names, rounding and code, all nullable. decimalDigits defaults
 * to 0 when a constructor caller omits it.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class CurrencyExchangeModel(
  val symbol:String?,
  val name:String?,
  @Json(name = "symbol_native")  val symbolNative:String?,
  @Json(name = "decimal_digits")  val decimalDigits:Int?=0,
  val rounding:String?,
  val code:String?,
  @Json(name = "name_plural")  val namePlural:String?

)
