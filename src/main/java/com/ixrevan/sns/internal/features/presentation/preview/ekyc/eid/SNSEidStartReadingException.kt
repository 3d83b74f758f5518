/*
 * Non-fatal error reported when a PIN is submitted before authentication has started.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

internal data class SNSEidStartReadingException(
    val cardPin: String,
    val cardCan: String?
) : EidException(false, "Authentication is not started") {

    /**
     * Keeps the Throwable format of toString in place of the data-class one.
     */
    override fun toString(): String = super.toString()
}
