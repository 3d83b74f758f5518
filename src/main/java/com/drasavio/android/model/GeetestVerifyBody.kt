/*
 * Holds the fields of a Geetest verification request body. Each field is an optional string mapped
 * to a snake_case JSON key and serialised by a Moshi adapter generated for this class. Every field
 * defaults to null, so a partial JSON object still yields an instance.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class GeetestVerifyBody(
    @Json(name = "captcha_output")
    val captchaOutput: String? = null,

    @Json(name = "gen_time")
    val genTime: String? = null,

    @Json(name = "hash_key")
    val hashKey: String? = null,

    @Json(name = "lot_number")
    val lotNumber: String? = null,

    @Json(name = "pass_token")
    val passToken: String? = null,

    @Json(name = "platform")
    val platform: String? = null,

    @Json(name = "user_id")
    val userId: String? = null,

    @Json(name = "device_id")
    val deviceId: String? = null
) {
    /**
     * Replaces the data class's generated text with the same field-by-field layout.
     */
    override fun toString(): String {
        return "GeetestVerifyBody(captchaOutput=$captchaOutput, genTime=$genTime, hashKey=$hashKey, lotNumber=$lotNumber, passToken=$passToken, platform=$platform, userId=$userId, deviceId=$deviceId)"
    }
}
