/*
 * Sends debug messages, with an optional throwable, through the shared logger under one fixed
 * logger tag while passing the caller's tag along.
 */
package com.ixrevan.sns.internal.features.presentation.geo

import com.ixrevan.sns.internal.log.Logger2

internal object GeoLogger {

    internal fun log(
        tag: String,
        message: String,
        exception: Throwable? = null
    ) {
        Logger2.instance.withTag("SumSubGeo").debug(tag = tag, message = message, exception)
    }
}
