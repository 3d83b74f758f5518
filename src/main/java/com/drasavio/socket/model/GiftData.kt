package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * isMultiGuestMode and giftCount have no Json, so their JSON keys are the property names.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class GiftData(
    @Json(name = "id") var id: Int? = 0,

    @Json(name = "name") var name: String? = "",

    @Json(name = "price") var price: String? = "",

    @Json(name = "thumb") var thumb: String? = "",

    @Json(name = "anim_background") var animBackground: String? = "",

    @Json(name = "animation") var animation: String? = "",

    @Json(name = "team_id") var teamId: String? = "",

    @Json(name = "recipient_name") var recipientName: String? = null,

    var isMultiGuestMode: Boolean = false,

    var giftCount: String = ""
) : Parcelable {
    // Computed once from the price given at construction; unparsable prices count as 0
    val priceInt: Int = price?.toDoubleOrNull()?.toInt() ?: 0
}
