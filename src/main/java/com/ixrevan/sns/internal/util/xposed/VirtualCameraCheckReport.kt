/*
 * Holds per-file existence results for the virtual camera check and flattens them into string
 * pairs keyed by directory and file key.
 */
package com.ixrevan.sns.internal.util.xposed

internal data class VirtualCameraCheckReport(
    val files: List<ControlFileStatus>,
) {

    data class ControlFileStatus(
        val fileKey: String,
        val directory: XposedVirtualCameraDirectory,
        val exists: Boolean,
    ) {

        fun toPair(): Pair<String, String> {
            val directoryKey = when (directory) {
                XposedVirtualCameraDirectory.INTERNAL -> "internal"
                XposedVirtualCameraDirectory.EXTERNAL -> "external"
            }
            // For example, fileKey virtualMp4 in INTERNAL with exists true gives
            // xposed_virtual_camera_internal_virtualMp4 to "true".
            return "xposed_virtual_camera_${directoryKey}_$fileKey" to exists.toString()
        }

        override fun toString(): String =
            "ControlFile(fileKey=$fileKey, directory=$directory, exists=$exists)"
    }

    /**
     * associate keeps the last pair when a key repeats.
     */
    fun toMap(): Map<String, String> = files.associate { it.toPair() }

    override fun toString(): String = "XposedVirtualCameraCheckReport(files=$files)"
}
