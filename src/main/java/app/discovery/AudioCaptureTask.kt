package app.discovery

import app.media.AppLogger

/**
 * Where NsdRegistrationListener reports a service registration that failed or whose name the system
 * changed; the report is logged under its key.
 */
object AudioCaptureTask {
    @JvmStatic
    fun onRegistrationIssue(reportKey: String) {
        AppLogger.warn("NSD registration issue: %s", reportKey)
    }
}
