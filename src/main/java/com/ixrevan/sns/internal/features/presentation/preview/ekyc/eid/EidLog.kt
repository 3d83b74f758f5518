/*
 * Routes eID error and debug messages to Logger2 under one shared tag, passing on the caller's
 * tag, message and optional throwable.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import com.ixrevan.sns.internal.log.Logger2

internal object EidLog {

    fun logError(tag: String, message: String, exception: Throwable? = null) {
        Logger2.withTag("SumSubEid").e(tag, message, exception)
    }

    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        Logger2.withTag("SumSubEid").d(tag, message, exception)
    }
}
