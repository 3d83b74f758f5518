/*
 * Reacts to a permission request for going live: when it is ready, it posts the matching live
 * action to the main thread; when results arrive, it opens the permission help screen for
 * whichever permission the request kind cares about and the user denied.
 */
package app.live

import android.Manifest
import android.os.Handler
import android.os.Looper
import app.adapter.InvitationDialogFragment
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import java.util.HashMap

internal class GoLivePermissionHandler(
    private val fragment: InvitationDialogFragment,
    private val activity: NewGoLiveActivity,
    private val cameraFlag: Boolean,
    private val audioFlag: Boolean,
    private val kind: Int,
) : PermissionCallback {

    override fun onReady() {
        val delay = 50L
        // Each kind is forwarded unchanged to LiveActionRunnable, with any value other than 0 or 1
        // treated as 2, after a 50 ms delay on the main looper.
        when (kind) {
            0 -> Handler(Looper.getMainLooper()).postDelayed(
                LiveActionRunnable(activity, cameraFlag, audioFlag, 0), delay
            )
            1 -> Handler(Looper.getMainLooper()).postDelayed(
                LiveActionRunnable(activity, cameraFlag, audioFlag, 1), delay
            )
            else -> Handler(Looper.getMainLooper()).postDelayed(
                LiveActionRunnable(activity, cameraFlag, audioFlag, 2), delay
            )
        }
    }

    // Denied-permission codes: 0 = camera, 1 = microphone, 2 = both.
    override fun onPermissionsResult(perms: HashMap<String, Boolean>) {
        when (kind) {
            0 -> {
                // A missing key reads as null, which counts as not denied. Camera and microphone
                // both denied gives 2; camera not denied gives 1 whatever the microphone result;
                // camera alone denied gives 0.
                val errorCode =
                    if (perms[Manifest.permission.CAMERA] == false
                        && perms[Manifest.permission.RECORD_AUDIO] == false
                    ) 2
                    else if (perms[Manifest.permission.CAMERA] != false) 1
                    else 0
                ActivityPermissionHelper.open(fragment.requireActivity(), errorCode)
            }
            1 -> {
                // Only the camera result is checked here, and nothing opens unless it was denied.
                val errorCode =
                    if (perms[Manifest.permission.CAMERA] == false) 0 else null
                errorCode?.let { ActivityPermissionHelper.open(fragment.requireActivity(), it) }
            }
            else -> {
                // Only the microphone result is checked here, and nothing opens unless it was
                // denied.
                val errorCode =
                    if (perms[Manifest.permission.RECORD_AUDIO] == false) 1 else null
                errorCode?.let { ActivityPermissionHelper.open(fragment.requireActivity(), it) }
            }
        }
    }
}
