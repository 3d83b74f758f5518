/*
 * Holds one login session decoded from JSON and maps its os text to a drawable for display.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.drasavio.android.R
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SessionModel(
    val id: String?,
    @Json(name = "device_name") val deviceName: String?,
    @Json(name = "device_type") val deviceType: String?,
    @Json(name = "user_agent") val userAgent: String?,
    val os: String?,
    val location: String?,
    val ip: String?,
    @Json(name = "last_seen_at") val lastSeenAt: Long?,
    @Json(name = "login_at") val loginAt: Long?,
    @Json(name = "is_current") val isCurrent: Boolean?) {
	companion object {
		const val WINDOW = "windows"
		const val MACOS = "macos"
		const val IOS = "ios"
		const val ANDROID = "android"
	}

	/**
	 * Normalizes os before matching: null becomes empty, spaces are removed and case is lowered.
	 * So " Mac OS " gives "macos" and the laptop icon, while null or an unlisted name gives
	 * ic_unknown.
	 */
	fun deviceIcon(): Int {
		return when (os?.trim().orEmpty().replace(" ", "").lowercase()) {
			WINDOW, MACOS -> R.drawable.ic_laptop
			IOS, ANDROID -> R.drawable.ic_smartphone
			else -> R.drawable.ic_unknown
		}
	}
}
