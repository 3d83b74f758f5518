package live

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Camera and microphone permissions that going live needs. */
object LivePermissions {

    private val PERMISSIONS = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /**
     * Runs [onGranted] at once when both permissions are held; otherwise asks for them and runs it
     * only if both are granted.
     */
    @JvmStatic
    fun request(activity: ComponentActivity, onGranted: () -> Any?) {
        if (PERMISSIONS.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            onGranted()
            return
        }
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        launcher = activity.activityResultRegistry.register(
            "live_permissions",
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            if (PERMISSIONS.all { result[it] == true }) onGranted()
        }
        launcher.launch(PERMISSIONS)
    }
}
