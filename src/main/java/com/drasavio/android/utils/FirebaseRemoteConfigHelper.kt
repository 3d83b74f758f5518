/*
 * Reads Firebase Remote Config values typed by the reified T, either for several keys into a map
 * or for a single key. Each call applies the minimum fetch interval, loads defaults from
 * R.xml.remote_config_defaults and then runs fetchAndActivate. On success, String, Long, Boolean
 * and Double values are read with their typed getter, and any other T is parsed from the string
 * value as JSON with Gson. A failed fetch is reported only through onFailure.
 */
package com.drasavio.android.utils

import androidx.annotation.Keep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.drasavio.android.R

@Keep
object FirebaseRemoteConfigHelper {
    /**
     * The default timeInterval is 2 * 60 = 120 seconds between fetches. Each key is read on its
     * own, and a key that throws or parses to null is left out. onSuccess runs once with the whole
     * map, which can be empty.
     */
    inline fun <reified T : Any> getConfig(
        cache: Boolean = false,
        timeInterval: Long = 2 * 60L,
        vararg key: String,
        crossinline onSuccess: (Map<String, T>) -> Unit = { _ -> },
        crossinline onFailure: (Exception) -> Unit = { _ -> }
    ) {
        val remoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(timeInterval)
                .build()
        // getInstance returns the shared singleton, so the settings and defaults set here apply to
        // every caller of this helper.
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val data = mutableMapOf<String, T>()

                    key.forEach { configKey ->
                        try {
                            when (T::class) {
                                String::class -> firebaseRemoteConfig.getString(configKey) as T?
                                Long::class -> firebaseRemoteConfig.getLong(configKey) as T?
                                Boolean::class -> firebaseRemoteConfig.getBoolean(configKey) as T?
                                Double::class -> firebaseRemoteConfig.getDouble(configKey) as T?
                                else -> {
                                    val json = firebaseRemoteConfig.getString(configKey)
                                    // The anonymous TypeToken subclass captures the full reified
                                    // type, so generic types such as lists keep their element
                                    // type.
                                    Gson().fromJson<T>(json, object : TypeToken<T>() {}.type)
                                }
                            }?.let { value ->
                                data[configKey] = value
                            }
                        } catch (e: Exception) {
                            // A key whose value cannot be read is left out of the result
                        }
                    }
                    onSuccess(data) // Single callback with all keys processed
                }
            }
            .addOnFailureListener { e ->
                onFailure(e)
            }
    }

    /**
     * In this single-key form, the value reaches onSuccess only when it is non-null and of type T.
     * A read or parse error is swallowed, and then neither callback runs.
     */
    inline fun <reified T : Any> getConfig(
        cache: Boolean = false,
        timeInterval: Long = 2 * 60L,
        key: String,
        crossinline onSuccess: (T) -> Unit = { _ -> },
        crossinline onFailure: (Exception) -> Unit = { _ -> }
    ) {
        val remoteConfigSettings =
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(timeInterval)
                .build()
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
            setConfigSettingsAsync(remoteConfigSettings)
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    try {
                        val data = when (T::class) {
                            String::class -> firebaseRemoteConfig.getString(key) as? T
                            Long::class -> firebaseRemoteConfig.getLong(key) as? T
                            Boolean::class -> firebaseRemoteConfig.getBoolean(key) as? T
                            Double::class -> firebaseRemoteConfig.getDouble(key) as? T
                            else -> {
                                val json = firebaseRemoteConfig.getString(key)
                                Gson().fromJson<T>(json, object : TypeToken<T>() {}.type) as? T
                            }
                        }
                        data?.let { onSuccess(it) }
                    } catch (e: Exception) {
                        // Nothing is delivered when the value cannot be read
                    }
                }
            }
            .addOnFailureListener { e ->
                onFailure(e)
            }
    }
}
