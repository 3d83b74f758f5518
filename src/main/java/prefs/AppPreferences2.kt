package prefs

import android.content.SharedPreferences
import app.prefs.SharedPrefsStore

/** The stored settings the older wallet screens read, from the app's preferences. */
object AppPreferences2 {
    /** Whether the user's two-step verification (the passcode) is on. */
    val isTfaEnabled: Boolean get() = SharedPrefsStore.isTfaEnable()

    /** The locale of the app's selected language. */
    fun getLocale(): java.util.Locale = SharedPrefsStore.getLocaleLanguage()

    /** The app's preferences file. */
    fun preferences(): SharedPreferences = SharedPrefsStore.getPreferences()
}
