/*
 * Describes one socket message, with a default for every property so it can be built from partial
 * JSON through Moshi and passed between Android components as a Parcelable. Snake_case JSON keys
 * map onto camelCase properties, and toMessagePinModel turns a message into the pinned-comment
 * model.
 */
package com.drasavio.socket.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class MessageDetailModel(
    val user: MessageUser = MessageUser(),
    val action: String? = null,
    var type: String = "msg",
    var msg: String = "",
    @Json(name = "gift_amount")
    var giftAmount: String? = "0",

    @Json(name = "gift_data")
    var giftData: GiftData? = null,

    @Json(name = "minimum_donation")
    var minimumDonation: Int? = 0,

    @Json(name = "channel_subscription_duration")
    var channelSubscriptionDuration: Int? = null,

    @Json(name = "time_ms")
    val timeMs: Long? = 0L,

    val id: String? = "",
    val metadata: MessageMetaData? = null,
    var forceShow: Boolean = false
) : Parcelable {
    /**
     * Wraps msg in literal double quotes, so a msg of hi gives a five-character string with the
     * quotes included.
     */
    val msgPin: String get() = "\"${msg}\""

    companion object {
        const val ACTION_LEAVE = "leave"
        /**
         * Same string as the JSON key mapped to MessageMetaData.spunOption.
         */
        const val KEY_SPUN_RESULT = "spinned_option"
    }

    fun toMessagePinModel() =
        MessageBodyPinCommentModel(
            userName = user.name,
            userAvatar = user.avatar,
            message = msg,
            metadata = metadata, verifiedTickBadge = user.verifiedTickBadge
        )


}
