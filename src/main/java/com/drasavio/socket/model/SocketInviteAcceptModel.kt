package com.drasavio.socket.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Every field is nullable with an empty-string default, so an absent key gives "" but an explicit
 * null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class SocketInviteAcceptModel(
    @JsonName(name = "agora_channel_name")
    val agoraChannelName: String? = "",
    @JsonName(name = "agora_rtc_token")
    val agoraRtcToken: String? = "",
    @JsonName(name = "cohost_id")
    val coHostId: String? = ""
)
