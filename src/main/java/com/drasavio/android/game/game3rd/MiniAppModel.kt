/*
 * Describes a mini app by name, thumbnail, links, id and description. When no time is given at
 * construction, it defaults to the current time in epoch milliseconds.
 */
package com.drasavio.android.game.game3rd

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
@Keep
data class MiniAppModel(
	val name: String,
	val thumb: String,
	val shareable: String,
	val url: String,
	val id: String,
	val des: String,
	val spaceId: String,
	val verified: String?,
	val userParam: String?,
	val time: Long? = Date().time
) {
	companion object
}
