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
                null -> editor.remove(key)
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

    fun getPreferences(): SharedPreferences = getPrefs()

    /** Removes every stored key that starts with [prefix] (the per-channel entries of one kind). */
    fun removeByPrefix(prefix: String) {
        val prefs = getPrefs()
        val editor = prefs.edit()
        prefs.all.keys.filter { it.startsWith(prefix) }.forEach { editor.remove(it) }
        editor.apply()
    }

    /** The user's own name as it stands in a profile link: "@" and the channel slug. */
    fun getUsername(): String = "@" + SharedPrefsStore.getSelectedChannelSlug()

    /** Whether the signed-in user may go live (a streamer account). */
    fun isLiveEnabled(): Boolean = get<Boolean>("KEY_USER_IS_STREAMER") == true

    /** Whether the in-app review is due (see [SharedPrefsStore.getKeyInAppCount]). */
    fun shouldRequestReview(): Boolean = SharedPrefsStore.getKeyInAppCount()

    fun increaseLaunchCount() = SharedPrefsStore.increaseInAppCount()

    fun currentSpaceSlug(): String = SharedPrefsStore.getSelectedChannelSlug()

    /** Premium users get the longer video limit. */
    fun hasExtendedVideoLimit(): Boolean = SharedPrefsStore.usePremiumTevi()

    fun extendedVideoLimit(): Long = SharedPrefsStore.getBenefitVideoDurationPremium()

    fun videoLimit(): Long = SharedPrefsStore.getBenefitVideoDuration()
}
