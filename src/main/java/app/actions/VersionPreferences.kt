package app.actions

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the app's own version bookkeeping: the startup task stores the current "versionCode" here
 * and the asset setup compares against it to decide whether assets must be (re)installed.
 */
class VersionPreferences private constructor(context: Context) {

    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("version_preferences", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        private var instance: VersionPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): VersionPreferences =
            instance ?: synchronized(this) {
                instance ?: VersionPreferences(context.applicationContext).also { instance = it }
            }
    }
}
