package bf

import app.prefs.SharedPrefsStore
import language.AppLanguage

/** The stored settings that the older settings screen shows, read from the app's preferences. */
object AppPreferences {
    /** Whether the user's two-step verification is on. */
    val isTwoStepEnabled: Boolean get() = SharedPrefsStore.isTfaEnable()

    /** The display name of the app's selected language. */
    fun currentLanguageName(): String {
        val code = SharedPrefsStore.getLanguage()
        return AppLanguage.values().firstOrNull { it.code == code }?.displayLanguage ?: code
    }

    /** The stored text under [key], or [default] when none is stored. */
    operator fun get(key: String, default: String): String = SharedPrefsStore.getString(key, default)
}
