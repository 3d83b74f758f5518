/*
 * Holds a user's id, display name and avatar as read from JSON, where the display name arrives
 * under the key display_name.
 */
package com.drasavio.android.game.game3rd

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.drasavio.android.model.BannerModel

@JsonClass(generateAdapter = true)
@Keep
data class GamifierUserModel(
	val id: Long?,
	@Json(name = "display_name")
	val displayName: String?,
	val avatar: BannerModel?
)
