/*
 * Holds a nullable enabled flag and can persist itself as JSON in shared preferences.
 */
package com.drasavio.android.model

import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.Keep
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import com.squareup.moshi.JsonClass
import com.drasavio.commoncomponents.utils.MoshiHelper

@Keep
@JsonClass(generateAdapter = true)
data class SnowplowConfigModel(
    val enabled: Boolean?,
) {
    /**
     * Serializes this model with the shared Moshi instance and stores it under
     * KEY_SNOWPLOW_CONFIG. Exceptions are logged rather than thrown.
     */
    fun cacheConfig() {
        try {
            val editor: SharedPreferences.Editor = SharedPrefsStore.getPreferences().edit()
            val json: String = try {
                MoshiHelper.moshiHelper.adapter(SnowplowConfigModel::class.java).toJson(this)
            } catch (e: Exception) {
                Log.e("MoshiHelper", "toJson: " + e.localizedMessage)
                ""
            }
            // This runs even when serialization failed, so an empty string then replaces any
            // earlier cached config.
            editor.putString(KEY_SNOWPLOW_CONFIG, json)
            editor.apply()
        } catch (e: Exception) {
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }
    }

    companion object {
        private const val KEY_SNOWPLOW_CONFIG: String = "KEY_SNOWPLOW_CONFIG"
    }
}
