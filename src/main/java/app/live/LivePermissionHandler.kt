/*
 * Serves as the permission callback for three callers picked by kind: 0 and 1 belong to
 * NewGoLiveActivity for camera and microphone, and anything else to a MiniAppFragment.
 * onPermissionsResult reports denials through ActivityPermissionHelper, and run performs the
 * matching action: toggling publisher video or audio, or opening the go-live screen from a dialog.
 */
package app.live

import android.Manifest
import androidx.fragment.app.DialogFragment
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import app.permission.ActivityPermissionHelper
import app.permission.PermissionCallback
import live.GoLiveIntentFactory
import app.ui.helpers.AppUtils
import miniapp.MiniAppFragment

/**
 * target must match the kind, or the casts below throw ClassCastException.
 */
class LivePermissionHandler(
    private val kind: Int,
    private val target: Any?,
    private val argument: Any?,
) : PermissionCallback {

    override fun onPermissionsResult(map: HashMap<String, Boolean>) {
        when (kind) {
            0 -> {
                // Only an explicit false counts; a missing key yields null and is not treated as
                // denied.
                val isCamera = map[Manifest.permission.CAMERA] == false
                if (isCamera) {
                    ActivityPermissionHelper.handleDeniedPermission(target as NewGoLiveActivity, 0)
                }
            }
            1 -> {
                val isRecordAudio = map[Manifest.permission.RECORD_AUDIO] == false
                if (isRecordAudio) {
                    ActivityPermissionHelper.handleDeniedPermission(target as NewGoLiveActivity, 1)
                }
            }
            else -> {
                // 0 = camera denied, 1 = microphone denied, 2 = both denied
                val i = if (map[Manifest.permission.CAMERA] == false && map[Manifest.permission.RECORD_AUDIO] == false) {
                    2
                } else if (map[Manifest.permission.CAMERA] == false) {
                    0
                } else {
                    // Reached whenever camera is not false, including when neither value is false:
                    // camera granted and audio absent still gives 1.
                    1
                }
                ActivityPermissionHelper.handleDeniedPermission((target as MiniAppFragment).requireActivity(), i)
            }
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                (target as NewGoLiveActivity).viewModel.setPublisherVideo(argument as Boolean?)
            }
            1 -> {
                (target as NewGoLiveActivity).viewModel.setPublisherAudio(argument as Boolean?)
            }
            else -> {
                // Does nothing when the dialog is null or has no window.
                val dialog = argument as DialogFragment?
                if (dialog != null) {
                    val window = AppUtils.getDialogWindow(dialog)
                    if (window != null) {
                        val fragment = target as MiniAppFragment
                        fragment.captureWindow(window)
                        try {
                            fragment.requireActivity().startActivity(
                                GoLiveIntentFactory.createIntent(fragment.requireActivity(), false, null, null, null, null, 62))
                            // Dismissed only after startActivity returns; if it throws, the
                            // exception is printed and the dialog stays open.
                            dialog.dismissAllowingStateLoss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }
}
