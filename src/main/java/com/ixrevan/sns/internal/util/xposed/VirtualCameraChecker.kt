/*
 * Checks whether each name in a fixed list of file names exists in the internal and external
 * Camera1 directories, and builds a report from the results. Internal entries come before external
 * ones. A directory whose check fails contributes nothing, so the report holds fourteen, seven or
 * zero entries.
 */
package com.ixrevan.sns.internal.util.xposed

import android.content.Context

internal class VirtualCameraChecker(
    private val context: Context,
) {

    private data class ControlFileSpec(
        val key: String,
        val path: String,
    ) {
        override fun toString(): String = "ControlFile(key=$key, path=$path)"
    }

    /**
     * Each key becomes part of the report's map key, and each path is resolved against the
     * directory being checked.
     */
    private val specs = listOf(
        ControlFileSpec("virtualMp4", "virtual.mp4"),
        ControlFileSpec("1000Bmp", "1000.bmp"),
        ControlFileSpec("noToastJpg", "no_toast.jpg"),
        ControlFileSpec("forceShowJpg", "force_show.jpg"),
        ControlFileSpec("privateDirJpg", "private_dir.jpg"),
        ControlFileSpec("disableJpg", "disable.jpg"),
        ControlFileSpec("noSilentJpg", "no-silent.jpg"),
    )

    fun buildReport(): VirtualCameraCheckReport {
        return VirtualCameraCheckReport(
            checkDirectory(XposedVirtualCameraDirectory.INTERNAL) +
                checkDirectory(XposedVirtualCameraDirectory.EXTERNAL)
        )
    }

    // Any failure while resolving or probing the directory yields no entries.
    private fun checkDirectory(directoryType: XposedVirtualCameraDirectory): List<VirtualCameraCheckReport.ControlFileStatus> {
        return runCatching {
            val directory = directoryType.getDirectory(context)
            specs.map { spec ->
                VirtualCameraCheckReport.ControlFileStatus(
                    fileKey = spec.key,
                    directory = directoryType,
                    exists = directory.resolve(spec.path).exists(),
                )
            }
        }.getOrDefault(emptyList())
    }
}
