/*
 * Maps a JSON phoneNumber list of Country entries to phoneCountry.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class PhoneCountry(
    @Json(name = "phoneNumber")
    val phoneCountry: List<Country>,
) {
    /**
     * Fallback dial code, country key and flag file name, used together as a default.
     */
    companion object {
        const val COUNTRY_CODE_DEFAULT = "+84"
        const val COUNTRY_KEY_DEFAULT = "VN"
        const val COUNTRY_FLAG_DEFAULT = "vn.png"
    }
}
