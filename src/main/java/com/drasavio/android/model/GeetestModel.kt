/*
 * Captcha verification result sent as JSON under snake_case keys; the five strings are required,
 * and platform defaults to "android" when not given.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GeetestModel(
  @Json(name = "captcha_id")
  val captchaId: String,
  @Json(name = "lot_number")
  val lotNumber: String,
  @Json(name = "pass_token")
  val passToken: String,
  @Json(name = "gen_time")
  val genTime: String,
  @Json(name = "captcha_output")
  val captchaOutput: String,
  val platform: String = "android"
)
