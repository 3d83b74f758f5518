/*
 * Base type for eID errors, adding a fatal flag to SNSGeneralException's message and reason.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid

import com.ixrevan.sns.core.data.model.SNSGeneralException

internal sealed class EidException(
    val fatal: Boolean,
    message: String? = null,
    reason: String? = null
) : SNSGeneralException(message, reason)
