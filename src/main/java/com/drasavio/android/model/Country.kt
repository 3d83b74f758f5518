/*
 * Country entry with fixed fallback values for each JSON-named field; checked is mutable, has no
 * JSON name and starts true.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class Country(
        @Json(name = "countryKey") val countryKey: String = "VN",
        @Json(name = "countryFlag") val countryFlag: String = "vn.png",
        @Json(name = "countryCode") val countryCode: String = "+84",
        @Json(name = "countryName") val countryName: String = "",
        var checked: Boolean = true
)
