package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * isMultiGuestMode and giftCount have no JsonName, so their JSON keys are the property names.
 */
@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class GiftData(
    @JsonName(name = "id") var id: Int? = 0,

    @JsonName(name = "name") var name: String? = "",

    @JsonName(name = "price") var price: String? = "",

    @JsonName(name = "thumb") var thumb: String? = "",

    @JsonName(name = "anim_background") var animBackground: String? = "",

    @JsonName(name = "animation") var animation: String? = "",

    @JsonName(name = "team_id") var teamId: String? = "",

    @JsonName(name = "recipient_name") var recipientName: String? = null,

    var isMultiGuestMode: Boolean = false,

    var giftCount: String = ""
) : Parcelable {
    // Computed once from the price given at construction; unparsable prices count as 0
    val priceInt: Int = price?.toDoubleOrNull()?.toInt() ?: 0
}
