/*
 * Holds nine root-check results, one Boolean per check, and reports the device as rooted when any
 * one of them is true. toMap exposes each result plus the combined isRooted under keys prefixed
 * root_beer_. toString lists the nine results but not isRooted.
 */
package com.ixrevan.sns.internal.util.root

internal data class RootDetector(
    val detectRootManagementApps: Boolean,
    val detectPotentiallyDangerousApps: Boolean,
    val checkForBinary: Boolean,
    val checkForDangerousProps: Boolean,
    val checkForRWPaths: Boolean,
    val detectTestKeys: Boolean,
    val checkSuExists: Boolean,
    val checkForRootNative: Boolean,
    val checkForMagiskBinary: Boolean
) {

    companion object

    /**
     * A single positive check makes this true; it is false only when all nine are false.
     */
    val isRooted: Boolean
        get() = detectRootManagementApps ||
                detectPotentiallyDangerousApps ||
                checkForBinary ||
                checkForDangerousProps ||
                checkForRWPaths ||
                detectTestKeys ||
                checkSuExists ||
                checkForRootNative ||
                checkForMagiskBinary

    /**
     * isRooted is read through its getter, so it is recomputed each time the map is built and
     * always agrees with the fields.
     */
    val toMap: Map<String, Boolean>
        get() = mapOf(
            "root_beer_detectRootManagementApps" to detectRootManagementApps,
            "root_beer_detectPotentiallyDangerousApps" to detectPotentiallyDangerousApps,
            "root_beer_checkForBinary" to checkForBinary,
            "root_beer_checkForDangerousProps" to checkForDangerousProps,
            "root_beer_checkForRWPaths" to checkForRWPaths,
            "root_beer_detectTestKeys" to detectTestKeys,
            "root_beer_checkSuExists" to checkSuExists,
            "root_beer_checkForRootNative" to checkForRootNative,
            "root_beer_checkForMagiskBinary" to checkForMagiskBinary,
            "root_beer_isRooted" to isRooted
        )

    /**
     * Overrides the data class toString, so the printed name differs from the class name and
     * isRooted is left out.
     */
    override fun toString(): String =
        "RootBeerConfig(detectRootManagementApps=$detectRootManagementApps" +
                ", detectPotentiallyDangerousApps=$detectPotentiallyDangerousApps" +
                ", checkForBinary=$checkForBinary" +
                ", checkForDangerousProps=$checkForDangerousProps" +
                ", checkForRWPaths=$checkForRWPaths" +
                ", detectTestKeys=$detectTestKeys" +
                ", checkSuExists=$checkSuExists" +
                ", checkForRootNative=$checkForRootNative" +
                ", checkForMagiskBinary=$checkForMagiskBinary)"
}
