/*
 * Builds a RootChecker from RootChecker2's su and magisk binary searches once, on the first read
 * of config, and caches it.
 */
package com.ixrevan.sns.internal.util.root

internal class SnsRootHost {

    private val lazyConfig = lazy {
        val checker = RootChecker2()
        RootChecker(
            checkForBinary = checker.hasSuBinary,
            checkForMagiskBinary = checker.hasMagiskBinary
        )
    }

    val config get() = lazyConfig.value

}
