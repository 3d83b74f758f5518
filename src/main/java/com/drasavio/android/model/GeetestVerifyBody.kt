package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Kept from shrinking because the adapter finds the generated defaults constructor by reflection.
 * Every field defaults to null, so a missing key reads back as null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GeetestVerifyBody(
    @JsonName(name = "captcha_output")
    val captchaOutput: String? = null,

    @JsonName(name = "gen_time")
    val genTime: String? = null,

    @JsonName(name = "hash_key")
    val hashKey: String? = null,

    @JsonName(name = "lot_number")
    val lotNumber: String? = null,

    @JsonName(name = "pass_token")
    val passToken: String? = null,

    @JsonName(name = "platform")
    val platform: String? = null,

    @JsonName(name = "user_id")
    val userId: String? = null,

    @JsonName(name = "device_id")
    val deviceId: String? = null
) {
    override fun toString(): String {
        return "GeetestVerifyBody(captchaOutput=$captchaOutput, genTime=$genTime, hashKey=$hashKey, lotNumber=$lotNumber, passToken=$passToken, platform=$platform, userId=$userId, deviceId=$deviceId)"
    }
}
