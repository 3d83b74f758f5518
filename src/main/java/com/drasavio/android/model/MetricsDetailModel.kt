/*
 * Holds a metric's id, name, fractional percent and count; numberString is copied from number once
 * at construction and never recomputed.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MetricsDetailModel(
    @Json(name = "id")
    var id: String? = "",
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "percent")
    var percent: Float? = 0f,
    @Json(name = "number")
    var number: Int? = 0,
) {
    var numberString: String? = number?.toString()

    /**
     * 0.456 becomes 45 because toInt truncates, and a null percent gives 0.
     */
    fun percent100(): Int =
        if (percent != null) (percent!! * 100).toInt()
        else 0

    fun percentString(): String = "${percent100()}%"
}
