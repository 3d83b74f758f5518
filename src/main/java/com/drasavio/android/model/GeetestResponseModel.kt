/*
 * Mutable form of the captcha result in which every field defaults to an empty string, so keys
 * missing from the JSON leave "" and callers can change the fields later.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeetestResponseModel(
  @Json(name = "captcha_id")
  var captchaId: String = "",
  @Json(name = "lot_number")
  var lotNumber: String = "",
  @Json(name = "pass_token")
  var passToken: String = "",
  @Json(name = "gen_time")
  var genTime: String = "",
  @Json(name = "captcha_output")
  var captchaOutput: String = ""
)
