package com.drasavio.android.utils.rxpermissions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity

/**
 * Screen for a feature that lacks a runtime permission; the "permissionType" extra tells which
 * (0 camera, 1 microphone, 2 both). From it the user goes back or to the app's system settings.
 */
class PermissionActivity : AppCompatActivity() {

    companion object {
        const val DEFAULT_REASON = 0

        /** Opens this screen for [permissionType]. */
        @JvmStatic
        fun start(activity: Activity, permissionType: Int) {
            activity.startActivity(Intent(activity, PermissionActivity::class.java).putExtra("permissionType", permissionType))
        }

        /** Opens the system settings page of this app, where the permission can be granted by hand. */
        @JvmStatic
        fun openAppSettings(activity: Activity) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
