/*
 * Carries one meeting participant's identity and flags as read from socket JSON. Every field is
 * nullable with a default, and isHost reads the is_host key.
 */
package com.drasavio.socket.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SocketMeetingParticipantsModel(
	var id: Long? = 0,
	val name: String? = "",
	val avatar: String? = "",
	var spotlight: Boolean? = false,
	val audio: Boolean? = false,
	val video: Boolean? = false,
	val hand: Boolean? = false,
	val order: Long? = -1,
	val invited: Boolean? = false,
	@Json(name = "is_host") val isHost: Boolean? = false,
	var isCheck: Boolean? = false,
	var isEnable: Boolean? = true
) {
	/**
	 * Shows the zero-based order as one-based, so 0 becomes "1". A null order falls back to -1 and
	 * gives "0".
	 */
	fun orderString() = ((order ?: -1) + 1).toString()
}
