/*
 * Moshi-bound claim ticket holding a type string, empty by default, and optional VipPassModel
 * data.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ClaimTicketModel(

    @Json(name = "type")
    var type: String = "",

    @Json(name = "data")
    var data: VipPassModel? = null

)
