/*
 * Holds one revenue entry read from JSON. Snake_case keys map to camelCase properties, and every
 * property is nullable, so a key that is absent or null in the input becomes null here.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The hand-written adapter beside this class reads and writes exactly these nine keys.
 */
@JsonClass(generateAdapter = true)
@Keep
data class GameSDKRevenueModel(
    @Json(name = "referee_id") val refereeId: String?,
    @Json(name = "referee_avatar") val refereeAvatar: String?,
    @Json(name = "referee_name") val refereeName: String?,
    val slug: String?,
    val type: String?,
    @Json(name = "estimate_earning") val estimateEarning: Float?,
    val currency: String?,
    @Json(name = "currency_symbol") val currencySymbol: String?,
    @Json(name = "earning_display") val earningDisplay: String?,
) {

}
