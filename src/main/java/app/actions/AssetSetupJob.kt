/*
 * Decides whether bundled assets must be reinstalled and passes that flag to
 * ResourcePermissionHandler on the main dispatcher. Example: a saved versionCode of 0 (nothing
 * stored) against a current version of 5 gives needsUpdate true, even if the resource folder
 * exists.
 */
package app.actions

import android.util.Log
import com.drasavio.android.ui.MainActivity
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun assetSetupJob(activity: MainActivity) {
    try {
        val savedVersion = VersionPreferences.getInstance(activity).prefs.getInt("versionCode", 0)
        val currentVersion = MainActivity.getVersionCode(activity)
        val externalDir = activity.getExternalFilesDir("assets")
        val resourceFolder = File(externalDir, "resource")
        // Assets are (re)installed after an app update or when the resource folder is missing
        val needsUpdate = savedVersion < currentVersion || !resourceFolder.exists()
        withContext(Dispatchers.Main, ResourcePermissionHandler(needsUpdate, activity, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        // Cancellation is rethrown so the caller's coroutine still stops; any other failure is
        // only logged, and setup is skipped.
        if (e is CancellationException) throw e
        Log.e("assetSetupJob", "Asset setup check failed", e)
    }
}
