package app.prefs

import android.content.SharedPreferences
import app.media.AppLogger
import com.drasavio.commoncomponents.utils.MoshiHelper
import java.util.Locale

/**
 * Key/value access to the app's preferences, the same file SharedPrefsStore reads: put stores a
 * value by its type (any other type as JSON), get reads it back by the type asked for, with
 * "" / false / 0 for a missing key.
 */
object SharedPrefsHelper {

    @JvmField
    val instance: SharedPrefsHelper = this

    val sharedPrefs: SharedPreferences
        get() = SharedPrefsStore.getPrefs()

    fun getPrefs(): SharedPreferences = SharedPrefsStore.getPrefs()

    val channelId: String
        get() = SharedPrefsStore.getSelectedChannelId()

    val userUid: Long
        get() = SharedPrefsStore.getUserId()

    fun put(key: String, value: Any?) {
        try {
            val editor = getPrefs().edit()
            when (value) {
                is String -> editor.putString(key, value)
                is Boolean -> editor.putBoolean(key, value)
                is Float -> editor.putFloat(key, value)
                is Int -> editor.putInt(key, value)
                is Long -> editor.putLong(key, value)
                else -> editor.putString(key, MoshiHelper.toJsonString(value))
            }
            editor.apply()
        } catch (e: Exception) {
            AppLogger.error("SharedPrefsHelper", "put", e)
            e.printStackTrace()
        }
    }

    inline fun <reified T : Any> get(key: String): T? {
        val prefs = getPrefs()
        @Suppress("UNCHECKED_CAST")
        return when (T::class.javaObjectType) {
            String::class.java -> prefs.getString(key, "")
            Boolean::class.javaObjectType -> prefs.getBoolean(key, false)
            Float::class.javaObjectType -> prefs.getFloat(key, 0f)
            Int::class.javaObjectType -> prefs.getInt(key, 0)
            Long::class.javaObjectType -> prefs.getLong(key, 0L)
            else -> MoshiHelper.getMoshiHelper().adapter(T::class.java).fromJson(prefs.getString(key, "").orEmpty().ifEmpty { "null" })
        } as T?
    }

    fun getString(key: String): String = getPrefs().getString(key, "") ?: ""

    fun getLocale(): Locale = SharedPrefsStore.getLocaleLanguage()

    /** The signed-in user's id as text, for ids and per-user keys. */
    fun getCurrentUserId(): String = SharedPrefsStore.getUserId().toString()

    fun getUserKey(): String = getCurrentUserId()

    fun setGetStarted(status: Boolean) = SharedPrefsStore.saveGetStarted(status)
}
