/*
 * Permission callback that logs, then opens the QR code screen through the host activity's
 * channelDetailLauncher once permission is granted.
 */
package com.drasavio.android.ui.viewerMode

import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.home.ViewerMainFragment
import com.drasavio.android.ui.qr.QrCodeActivity
import com.drasavio.android.utils.rxpermissions.RxPermissionsHelper
import app.media.AppLogger

internal class OpenQrCodePermissionGrantedA(private val fragment: ViewerMainFragment) : RxPermissionsHelper.PermissionCallback {

    /**
     * If sessionHost is not a MainActivity, only the log line runs.
     */
    override fun onGranted() {
        AppLogger.log("KEY_EVENT_QR_CODE open qr --------")
        (fragment.sessionHost as? MainActivity)?.let { activity ->
            activity.channelDetailLauncher.launch(
                QrCodeActivity.newIntent(activity))
        }
    }
}
