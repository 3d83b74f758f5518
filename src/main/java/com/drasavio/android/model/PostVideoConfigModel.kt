/*
 * Holds the upload limits for posted videos as read from JSON. cached() writes them into
 * SharedPrefsStore so they outlive the object. Any limit that is null is replaced by its default
 * before it is stored, so every key always receives a value.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import app.prefs.SharedPrefsStore

@Keep
data class PostVideoConfigModel(
    @Json(name = "limit_duration_normal")
    val limitDurationNormal: Long?,
    @Json(name = "limit_duration_verified")
    val limitDurationVerified: Long?,
    @Json(name = "limit_resolution_width")
    val limitResolutionWidth: Long?,
    @Json(name = "limit_resolution_height")
    val limitResolutionHeight: Long?
){

    companion object {
        private const val KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_NORMAL = "KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_NORMAL"
        private const val KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_VERIFIED = "KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_VERIFIED"
        private const val KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_WIDTH = "KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_WIDTH"
        private const val KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_HEIGHT = "KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_HEIGHT"

        /**
         * Fallbacks used by cached() when a limit is null. Width and height share the same default
         * of 1920.
         */
        const val LIMIT_DURATION_NORMAL_DEFAULT = 90L
        const val LIMIT_DURATION_VERIFIED_DEFAULT = 600L
        const val LIMIT_RESOLUTION_DEFAULT = 1920L
    }

    /**
     * Must be called on an instance for the limits to be persisted. Repeated calls write the same
     * four keys again.
     */
    fun cached(){
        val sPrefs = SharedPrefsStore.instance
        sPrefs.put(KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_NORMAL, limitDurationNormal ?: LIMIT_DURATION_NORMAL_DEFAULT)
        sPrefs.put(KEY_POST_VIDEO_CONFIG_LIMIT_DURATION_VERIFIED, limitDurationVerified ?: LIMIT_DURATION_VERIFIED_DEFAULT)
        sPrefs.put(KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_WIDTH, limitResolutionWidth ?: LIMIT_RESOLUTION_DEFAULT)
        sPrefs.put(KEY_POST_VIDEO_CONFIG_LIMIT_RESOLUTION_HEIGHT, limitResolutionHeight ?: LIMIT_RESOLUTION_DEFAULT)
    }
}
