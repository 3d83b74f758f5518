/*
 * Logs e-sign messages under one fixed tag, passing the caller's tag, message and optional
 * throwable to Logger2 at error or debug level.
 */
package com.ixrevan.sns.internal.features.presentation.esign

import com.ixrevan.sns.internal.log.Logger2

internal object ESignLogger {
    @JvmStatic
    fun logError(tag: String, message: String, exception: Throwable?) {
        Logger2.withTag("SumSubESign").e(tag, message, exception)
    }

    @JvmStatic
    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        Logger2.withTag("SumSubESign").d(tag, message, exception)
    }
}
