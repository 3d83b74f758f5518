/*
 * Describes a top-up request with a string-keyed metadata map of any values. @Keep protects the
 * class from shrinking.
 */
package com.drasavio.android.minigame.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameTopUpModel (
    @Json(name = "amount")
    val amount: Long?,
    val metadata: Map<String, *>?,
    val description: String?,
    @Json(name = "is_popup")
    val isPopup: Boolean?,
)
