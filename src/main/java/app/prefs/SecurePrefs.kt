package app.prefs

import android.content.SharedPreferences
import app.media.AppLogger
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.drasavio.commoncomponents.utils.toObject
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.StringQualifier

object SecurePrefs : PreferenceClearer(), KoinComponent {

    /**
     * The SharedPreferences instance is resolved from Koin by the "secure_prefs" qualifier on
     * first use, under a lock so concurrent first callers get the same instance.
     */
    private val prefs: SharedPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<SharedPreferences>(StringQualifier("secure_prefs")) }

    override fun getPreferences(): SharedPreferences = prefs

    fun clear() = clearPreferences()

    fun saveString(key: String, value: String) {
        try {
            val prefsEditor: SharedPreferences.Editor = getPreferences().edit()
            prefsEditor.putString(key, value)
            // apply() writes asynchronously, so a failure to persist to disk is not reported here;
            // only exceptions thrown before this point reach the catch.
            prefsEditor.apply()
        } catch (e: Exception) {
            AppLogger.e("save error -----------")
            e.printStackTrace()
        }

    }

    // Stores a value by its type, any other type as JSON (the inbox caches its first page and count here).
    fun save(key: String, value: Any?) {
        try {
            val prefsEditor: SharedPreferences.Editor = getPreferences().edit()
            when (value) {
                is String -> prefsEditor.putString(key, value)
                is Boolean -> prefsEditor.putBoolean(key, value)
                is Float -> prefsEditor.putFloat(key, value)
                is Int -> prefsEditor.putInt(key, value)
                is Long -> prefsEditor.putLong(key, value)
                // As a List, so Moshi writes each item by its own class (ArrayList has no adapter).
                is List<*> -> prefsEditor.putString(key, MoshiHelper.toJson(value, List::class.java))
                else -> prefsEditor.putString(key, MoshiHelper.toJsonString(value))
            }
            prefsEditor.apply()
        } catch (e: Exception) {
            AppLogger.e("save error -----------")
            e.printStackTrace()
        }
    }

    // Typed read specialised to String; a null result fails the final cast
    fun get(key: String): String {
        // The when subject is always String::class, so only the String branch can run and the
        // result is an empty string when the key is absent.
        return when (String::class) {
            String::class -> getPreferences().getString(key, "")
            Boolean::class -> getPreferences().getBoolean(key, false)
            Float::class -> getPreferences().getFloat(key, 0.0f)
            Int::class -> getPreferences().getInt(key, 0)
            Long::class -> getPreferences().getLong(key, 0L)
            else -> {
                val jsonString = getPreferences().getString(key, "")
                jsonString?.toObject<String>()
            }
        } as String
    }
}
