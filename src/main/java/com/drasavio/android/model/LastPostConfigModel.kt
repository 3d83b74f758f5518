package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonName

/**
 * Every field is nullable, so a missing key and an explicit null both end up as null, unless a
 * default applies.
 */
@Keep
data class LastPostConfigModel(
    val viewer: String? = "",
    @JsonName(name = "required_packages") var requiredPackages: List<String>? = null,
    var pinned: Boolean? = null,
    var price: Long? = null,
    @JsonName(name = "price_currency") var priceCurrency: String? = null,
    @JsonName(name = "reply_allowed") var replyAllowed: Boolean? = true,
    @JsonName(name = "reply_allowed_user") var replyAllowedUser: String? = null,
    @JsonName(name = "reply_allowed_link") var replyAllowedLink: Boolean? = false,
    @JsonName(name = "paid_interaction") val paidInteraction: PostPaidInteractionModel? = null
    ){
}
