package com.drasavio.android.utils.rxpermissions

import android.app.Activity
import app.permission.ActivityPermissionHelper

/** The camera permission requests, under the name the creator's main screen calls: app.permission.ActivityPermissionHelper's. */
object RxPermissionsHelper {
    /** Told when the permissions are granted. */
    interface PermissionCallback : app.permission.PermissionCallback {
        override fun onGranted()
    }

    /** Camera and storage, as Android 12L and older ask. */
    fun requestPermissionsLegacy(activity: Activity, callback: PermissionCallback) =
        ActivityPermissionHelper.requestLegacyPermissions(activity, callback)

    fun requestPermissions(activity: Activity, callback: PermissionCallback) =
        ActivityPermissionHelper.requestPermissions(activity, callback)
}
