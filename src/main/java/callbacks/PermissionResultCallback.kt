package callbacks

import androidx.activity.result.ActivityResultCallback
import utils.Logger

/**
 * Result of a single runtime permission request. Nothing waits on it (the notification
 * permission: a refusal only means no notifications), so the answer is only logged with [kind].
 */
class PermissionResultCallback(private val kind: Int) : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        Logger.d("permission request $kind granted: $result", "Permission")
    }
}
