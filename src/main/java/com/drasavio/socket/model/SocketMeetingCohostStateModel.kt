/*
 * Carries a meeting cohost state in nullable fields; spotlightUid defaults to -1, the others to
 * zero or false.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketMeetingCohostStateModel(
    val host: Long? = 0L,
    val seats: Int? = 0,
    val spotlight: Boolean? = false,
    val spotlightUid: Long? = -1L
)
