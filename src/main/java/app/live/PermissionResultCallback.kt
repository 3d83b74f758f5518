/*
 * Reacts to the answers of a permission request by choosing a reason-screen type for
 * ActivityPermissionHelper.open. Mode 0 checks camera and microphone together, mode 1 checks
 * camera only, and other modes check microphone only. [run] just calls [callback], and the results
 * map passed to the secondary constructor is not kept.
 */
package app.live

import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity

/**
 * Permission callback for [NewGoLiveActivity]; [mode] selects which denied
 * permissions lead to a reason screen.
 */
class PermissionResultCallback(
    val activity: NewGoLiveActivity,
    val callback: () -> Unit,
    val mode: Int,
) : PermissionCallback {
    /** The form the callers use: the map that collects the request's answers comes third. */
    constructor(activity: NewGoLiveActivity, callback: () -> Unit, results: java.util.HashMap<String, Boolean>, mode: Int) :
        this(activity, callback, mode)

    override fun run() { callback() }

    override fun onPermissionsResult(grantedMap: java.util.HashMap<String, Boolean>) {
        when (mode) {
            0 -> {
                // Worked cases: both denied gives 2, and camera denied with the microphone allowed
                // or absent gives 0. Camera allowed or absent gives 1 whatever the microphone
                // answer is, so the helper is opened even when everything was granted.
                val typeToShow = when {
                    grantedMap[android.Manifest.permission.CAMERA] == false &&
                        grantedMap[android.Manifest.permission.RECORD_AUDIO] == false -> 2
                    grantedMap[android.Manifest.permission.CAMERA] != false -> 1
                    else -> 0
                }
                ActivityPermissionHelper.open(activity, typeToShow)
            }
            1 -> {
                // Only an explicit false opens the screen, so a missing camera entry opens
                // nothing.
                val typeToShow: Int? = if (grantedMap[android.Manifest.permission.CAMERA] == false) {
                    0
                } else null
                if (typeToShow != null) {
                    ActivityPermissionHelper.open(activity, typeToShow)
                }
            }
            else -> {
                val typeToShow: Int? = if (grantedMap[android.Manifest.permission.RECORD_AUDIO] == false) {
                    1
                } else null
                if (typeToShow != null) {
                    ActivityPermissionHelper.open(activity, typeToShow)
                }
            }
        }
    }
}
