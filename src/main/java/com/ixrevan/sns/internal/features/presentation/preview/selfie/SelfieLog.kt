/*
 * Sends debug messages, with an optional throwable, to the logger obtained under one fixed name.
 */
package com.ixrevan.sns.internal.features.presentation.preview.selfie

import com.ixrevan.sns.internal.log.Logger2

internal object SelfieLog {

    @JvmStatic
    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        Logger2.logger("SumSubVideoSelfie").d(tag, message, exception)
    }
}
