package permissions

import android.app.Activity
import app.permission.PermissionCallback
import java.util.HashMap

/**
 * A permission request of the go-live screen: each answer for [permissions] is kept in [results]
 * and the outcome goes on to [callback]. [kind] 0 is the storage request of the media picker.
 */
class PermissionRequest(
    val activity: Activity,
    val permissions: Array<String>,
    val callback: PermissionCallback,
    val results: HashMap<String, Boolean>,
    val kind: Int,
) : PermissionCallback {
    override fun onGranted() {
        permissions.forEach { results[it] = true }
        callback.onGranted()
    }

    override fun onResults(answers: HashMap<String, Boolean>) {
        results.putAll(answers)
        callback.onResults(results)
    }

    override fun onCancelled() = callback.onCancelled()
}
