/*
 * Moshi-bound wrapper whose optional JSON "object" field holds a ClaimTicketModel, null by
 * default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ClaimTicketMainModel(

    @Json(name = "object")
    var model: ClaimTicketModel? = null

)
