/*
 * Reports a registration problem under reportKey to AudioCaptureTask when service registration
 * fails or completes under a name other than expectedName; unregistration outcomes are ignored.
 */
package app.discovery

import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo

class NsdRegistrationListener(
    val expectedName: String,
    val reportKey: String
) : NsdManager.RegistrationListener {
    /**
     * The error code is not passed on; only reportKey reaches the reporter.
     */
    override fun onRegistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
        AudioCaptureTask.onRegistrationIssue(reportKey)
    }

    override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo?, errorCode: Int) {
    }

    override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
        // the system may rename the service on a name conflict
        if (expectedName != serviceInfo.serviceName) {
            AudioCaptureTask.onRegistrationIssue(reportKey)
        }
    }

    override fun onServiceUnregistered(serviceInfo: NsdServiceInfo?) {
    }
}
