/*
 * Carries an optional amount, metadata map, description and popup flag, each of which may be null,
 * read and written as JSON through Moshi.
 */
package com.drasavio.android.game.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@Keep
@JsonClass(generateAdapter = true)
data class MiniGameTopUpModel(
    @Json(name = "amount")
    val amount: Long?,
    val metadata: Map<String, *>?,
    val description: String?,
    @Json(name = "is_popup")
    val isPopup: Boolean?
)
