/*
 * Forwards debug and error messages, each with an optional throwable, to the logger obtained under
 * one fixed name.
 */
package com.ixrevan.sns.internal.features.presentation.prooface.utils

import com.ixrevan.sns.internal.log.Logger2

internal object ProofaceLog {

    @JvmStatic
    fun logDebug(tag: String, message: String, exception: Throwable? = null) {
        Logger2.logger("SumSubProoface").d(tag, message, exception)
    }

    fun logError(tag: String, message: String, exception: Throwable? = null) {
        Logger2.logger("SumSubProoface").e(tag, message, exception)
    }
}
