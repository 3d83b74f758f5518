/*
 * Defines a fixed set of error kinds, each carrying the exact string that a lookup by value must
 * match.
 */
package com.ixrevan.sns.internal.features.data.model.common

internal enum class MRTDError(val value: String) {
    Unknown("unknown"),
    ModuleNotFound("moduleNotFound"),
    ModuleMisconfigured("moduleMisconfigured"),
    HardwareUnavailable("hardwareUnavailable"),
    OsVersionUnsupported("osVersionUnsupported"),
    UserSkipped("userSkipped"),
    /**
     * The value uses the double-l spelling, so matching by value needs "userCancelled".
     */
    UserCanceled("userCancelled"),
    AccessDataMissing("accessDataMissing"),
    AccessDataRejected("accessDataRejected")
}
