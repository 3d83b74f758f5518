package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class PublisherModel(
    @Json("id")
    var id: Long? = null,
    @Json("publisher_id")
    var publisherId: Long? = 0,
    @Json("name")
    var name: String? = "",
    @Json("avatar")
    var avatar: String? = "",
    @Json("order")
    var order: Long? = 0,
    @Json("audio")
    var audio: Boolean? = false,
    @Json("video")
    var video: Boolean? = false,
    @Json("is_host")
    var isHost: Boolean? = false,
    @Json("channel_slug")
    var channelSlug: String? = "",
    @Json("hand")
    var hand: Boolean? = false,
    @Json("spotlightUid")
    var spotlightUid: Long? = null,
    @Json("block_chat")
    var blockChat: Boolean? = false,
    var spotlight:Boolean? = false,
    val invited: Boolean? = false,
    var isCheck: Boolean? = false,
    var isEnable: Boolean? = false
) {
    fun orderString(): String {
        // Order is zero-based, so 0 shows as "1". A missing order gives -1 + 1, which shows as
        // "0".
        return ((this.order ?: -1L) + 1).toString()
    }
}
