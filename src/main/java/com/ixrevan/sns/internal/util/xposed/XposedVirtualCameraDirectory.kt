/*
 * Names the two places searched, each resolving to a Camera1 folder: one inside the app's private
 * files directory and one inside the shared public DCIM directory.
 */
package com.ixrevan.sns.internal.util.xposed

import android.content.Context
import android.os.Environment

import java.io.File

internal enum class XposedVirtualCameraDirectory {

    INTERNAL {
        override fun getDirectory(context: Context): File {
            return context.filesDir.resolve("Camera1")
        }
    },

    EXTERNAL {
        override fun getDirectory(context: Context): File {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                .resolve("Camera1")
        }
    }

    ;

    abstract fun getDirectory(context: Context): File
}
