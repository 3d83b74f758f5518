/*
 * Holds optional settings for a post, mapping snake-case JSON keys to camel-case properties. Every
 * property is nullable, so a null in the data stays null, while the declared defaults apply when
 * an argument is left out.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class LastPostConfigModel(
    val viewer: String? = "",
    @Json(name = "required_packages") var requiredPackages: List<String>? = null,
    var pinned: Boolean? = null,
    var price: Long? = null,
    @Json(name = "price_currency") var priceCurrency: String? = null,
    @Json(name = "reply_allowed") var replyAllowed: Boolean? = true,
    @Json(name = "reply_allowed_user") var replyAllowedUser: String? = null,
    @Json(name = "reply_allowed_link") var replyAllowedLink: Boolean? = false,
    @Json(name = "paid_interaction") val paidInteraction: PostPaidInteractionModel? = null
    ){
}
