/*
 * Writes debug messages through Logger2 under the fixed tag "SnsMRTD", passing along the caller's
 * tag, the message and an optional throwable.
 */
package com.ixrevan.sns.internal.features.presentation.preview.photo.mrtd

import com.ixrevan.sns.internal.log.Logger2

internal object MrtdLogger {
    @JvmStatic
    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        val taggedLogger = Logger2.withTag("SnsMRTD")
        taggedLogger.d(tag, message, exception)
    }
}
