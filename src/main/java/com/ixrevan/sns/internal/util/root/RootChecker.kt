/*
 * Holds the results of two filesystem binary checks. It reports the device as rooted when either
 * one is true, and exposes all three values as a map with prefixed string keys.
 */
package com.ixrevan.sns.internal.util.root

internal data class RootChecker(
    val checkForBinary: Boolean,
    val checkForMagiskBinary: Boolean,
) {

    companion object

    val isRooted: Boolean
        get() = checkForBinary || checkForMagiskBinary

    val toMap: Map<String, Boolean>
        get() = mapOf(
            "sns_root_checkForBinary" to checkForBinary,
            "sns_root_checkForMagiskBinary" to checkForMagiskBinary,
            "sns_root_isRooted" to isRooted
        )

    override fun toString(): String =
        "SNSRootConfig(checkForBinary=$checkForBinary, checkForMagiskBinary=$checkForMagiskBinary)"

}
