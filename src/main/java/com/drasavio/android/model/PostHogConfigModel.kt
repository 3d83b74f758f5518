/*
 * Holds the PostHog switches parsed from JSON, with each field nullable because any key may be
 * absent, and writes them into shared preferences when cached() is called. The companion constants
 * are the only link between these writes and any code that reads the values back, so changing a
 * key string leaves earlier stored values behind under the old key.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.ui.helpers.orFalse as toBooleanOrFalse
import app.media.AppLogger
import app.prefs.SharedPrefsHelper

/** PostHog settings received as JSON and cached into shared preferences */
@Keep
@JsonClass(generateAdapter = true)
data class PostHogConfigModel(

    @Json(name = "enabled") val enabled: Boolean?,

    @Json(name = "auto_capture_view") val autoCaptureView: Boolean?,

    @Json(name = "auto_capture_lifecycle") val autoCaptureLifecycle: Boolean?,

    @Json(name = "auto_capture_deeplink") val autoCaptureDeeplink: Boolean?
) {

    /**
     * Each flag gets its own unconditional put call, so a field that arrived as null still
     * overwrites the stored value instead of keeping the previous one.
     */
    fun cached() {
        AppLogger.debug("cached PostHogConfigModel $enabled", "")

        // Stored inverted: a missing or false "enabled" means disabled
        SharedPrefsHelper.put(
            key = KEY_POSTHOG_DISABLED,
            value = !enabled.toBooleanOrFalse()
        )

        // The capture flags are stored with their own meaning, unlike the inverted enabled flag
        // above.
        SharedPrefsHelper.put(
            key = KEY_POSTHOG_CAPTURE_VIEW,
            value = autoCaptureView.toBooleanOrFalse()
        )

        SharedPrefsHelper.put(
            key = KEY_POSTHOG_CAPTURE_LIFECYCLE,
            value = autoCaptureLifecycle.toBooleanOrFalse()
        )

        SharedPrefsHelper.put(
            key = KEY_POSTHOG_CAPTURE_DEEPLINK,
            value = autoCaptureDeeplink.toBooleanOrFalse()
        )
    }

    companion object {
        const val KEY_POSTHOG_DISABLED = "KEY_POSTHOG_DISABLED"
        const val KEY_POSTHOG_CAPTURE_VIEW = "KEY_POSTHOG_CAPTURE_VIEW"
        const val KEY_POSTHOG_CAPTURE_LIFECYCLE = "KEY_POSTHOG_CAPTURE_LIFECYCLE"
        const val KEY_POSTHOG_CAPTURE_DEEPLINK = "KEY_POSTHOG_CAPTURE_DEEPLINK"
    }
}
