/*
 * Holds one publisher entry, read from and written to the JSON keys named in the Json annotations.
 * Its nullable fields mostly default to zero, empty or false, and orderString turns the zero-based
 * order into a one-based label.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PublisherModel(
    @Json(name = "id")
    var id: Long? = null,
    @Json(name = "publisher_id")
    var publisherId: Long? = 0,
    @Json(name = "name")
    var name: String? = "",
    @Json(name = "avatar")
    var avatar: String? = "",
    @Json(name = "order")
    var order: Long? = 0,
    @Json(name = "audio")
    var audio: Boolean? = false,
    @Json(name = "video")
    var video: Boolean? = false,
    @Json(name = "is_host")
    var isHost: Boolean? = false,
    @Json(name = "channel_slug")
    var channelSlug: String? = "",
    @Json(name = "hand")
    var hand: Boolean? = false,
    @Json(name = "spotlightUid")
    var spotlightUid: Long? = null,
    @Json(name = "block_chat")
    var blockChat: Boolean? = false,
    var spotlight:Boolean? = false,
    val invited: Boolean? = false,
    var isCheck: Boolean? = false,
    var isEnable: Boolean? = false
) {
    /**
     * A null order counts as -1 and yields "0"; an order of 0 yields "1", and an order of 4 yields
     * "5".
     */
    fun orderString(): String {
        return ((this.order ?: -1L) + 1).toString()
    }
}
