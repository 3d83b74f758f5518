package app.prefs

import java.util.Locale

/**
 * The signed-in user's session as the screens read it: locale, stored prefs, name, premium
 * subscription and login state, all from SharedPrefsStore.
 */
object AppSession {
    val locale: Locale get() = SharedPrefsStore.getLocaleLanguage()

    fun appLocale(): Locale = locale

    inline fun <reified T : Any> getPref(key: String): T? = SharedPrefsStore.getPref<T>(key)

    fun currentUserName(): String = SharedPrefsStore.getPref<String>("KEY_USER_NAME").orEmpty()

    fun hasActiveSubscription(): Boolean = SharedPrefsStore.isPremium()

    /** getUserId is 0 when no user is stored. */
    fun isLoggedIn(): Boolean = SharedPrefsStore.getUserId() != 0L
}
