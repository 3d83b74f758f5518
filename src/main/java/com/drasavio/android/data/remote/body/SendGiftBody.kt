/*
 * Mutable request body naming a product package, a recipient ID, an event code, a channel and an
 * optional target; event code and channel default to empty strings.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class SendGiftBody(
    @Json(name = "product_package_id")
    var productPackageId: Int = 0,
    @Json(name = "recipient_id")
    var recipientId: Long = 0L,
    @Json(name = "event_code")
    var eventCode: String? = "",
    @Json(name = "channel_id")
    var channelId: String? = "",
    @Json(name = "target_id") var targetId: String? = null,
    @Json(name = "target_type") var targetType: String? = null
)
