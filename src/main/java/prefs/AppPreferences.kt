package prefs

import android.content.SharedPreferences
import app.prefs.SharedPrefsStore

/** The stored settings the older screens read, from the app's preferences. */
object AppPreferences {
    /** The app's preferences file. */
    fun preferences(): SharedPreferences = SharedPrefsStore.getPreferences()

    /** The signed-in user's id; 0 when signed out. */
    fun currentUserId(): Long = SharedPrefsStore.currentUserId()

    /** Whether the user unlocks a verified channel's posts free: a premium user does. */
    fun isFreeUnlock(): Boolean = SharedPrefsStore.isPremiumUser()
}
