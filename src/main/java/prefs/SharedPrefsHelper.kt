package prefs

import android.content.SharedPreferences
import app.prefs.SharedPrefsStore
import java.util.Locale

/**
 * The preference calls that the main screen, the space search and the PostHog settings make under
 * this name, each passed on to the app's store ([SharedPrefsStore], [app.prefs.SharedPrefsHelper]).
 */
object SharedPrefsHelper {
    fun getPreferences(): SharedPreferences = SharedPrefsStore.getPrefs()

    inline fun <reified T : Any> get(key: String): T? = app.prefs.SharedPrefsHelper.get<T>(key)

    fun put(key: String, value: Any?) = app.prefs.SharedPrefsHelper.put(key, value)

    fun getLocale(): Locale = app.prefs.SharedPrefsHelper.getLocale()

    /** Removes every stored key that starts with [prefix] (the per-channel entries of one kind). */
    fun removeByPrefix(prefix: String) {
        val prefs = getPreferences()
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
