package com.ixrevan.sns.core.data.model

/** A failure inside an SDK flow, with an optional machine-readable [reason]. */
open class SNSGeneralException(message: String? = null, val reason: String? = null) : Exception(message)
