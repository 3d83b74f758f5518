/*
 * Builds a fingerprint signal by invoking the supplied factory lambda on the caller's thread.
 */
package com.ixrevan.sns.internal.fingerprint.tools

import com.ixrevan.sns.internal.fingerprint.fingerprintingsignals.FingerprintSignal

/**
 * @see FingerprintSignal
 */
internal object FingerprintSignalFactory {

    fun <T : FingerprintSignal<*>> create(signalFactory: () -> T) = signalFactory()

}
