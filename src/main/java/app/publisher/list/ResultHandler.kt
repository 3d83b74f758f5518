/*
 * Turns the outcome of an asynchronous call into a follow-up step: an invitation reply marks the
 * invited viewer and reloads the list, while a login or signup error is reported with device and
 * network details to Firebase Performance and Analytics before a feedback dialog may be shown. The
 * three branches share only t0, which each reads through timestamp with its own meaning. Reporting
 * failures are caught, so the dialog check after them still runs.
 */
package app.publisher.list

import android.os.Bundle
import app.device.check.DeviceInfoCollector
import app.feature.helpers.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.perf.FirebasePerformance
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.ui.login.LoginFragment
import com.drasavio.android.ui.login.SignupFragment
import com.drasavio.socket.model.PublisherModel
import com.drasavio.socket.model.SocketResponseModel

/**
 * Dispatches on type: 0 handles an invitation response for a ViewerViewModel, 1 a login failure in
 * LoginFragment, any other value a signup failure in SignupFragment. Casting p1 or target to the
 * wrong class throws ClassCastException.
 */
class ResultHandler(private val target: Any, private val t0: Long, private val type: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // For type 0, t0 holds the id of the invited viewer; for types 1 and up it is the start
        // time in milliseconds, used to measure elapsed time.
        val timestamp = t0
        when(type) {
            0 -> {
                // From here p1 is used as a SocketResponseModel; a null or any other type throws
                // before the list is touched.
                p1 as SocketResponseModel<*>
                // Only errCode 0 changes the list; any other code leaves it exactly as it was.
                if (p1.errCode == 0) {
                    with (target as ViewerViewModel) {
                        // Every item is copied, but only the one whose id equals the invited id
                        // gets invited = true, so with t0 = 42 only the item with id 42 changes;
                        // an item with a null id never matches.
                        val updated = (itemsState.value as List<PublisherModel>).map { vModel ->
                            if (vModel.id != null && vModel.id == timestamp) vModel.copy(invited = true) else vModel.copy()
                        }
                        // This is the same clear, reset to page 1, reload order as
                        // ViewerViewModel.setViewerFlag, so onPageLoaded runs only after the old
                        // items and page count are dropped.
                        itemList.clear()
                        page = 1
                        onPageLoaded(BaseListDataResponse(results = updated))
                    }
                }
            }
            1 -> {
                p1 as Throwable
                target as LoginFragment
                try {
                    // requireContext throws if the fragment is detached; the catch below absorbs
                    // that along with any other reporting failure.
                    val deviceInfo = DeviceInfoCollector.collect(target.requireContext())
                    // The trace is started and stopped at once, so the login time is carried by
                    // the metric instead: t0 = 1000 and now = 4500 records 3500.
                    FirebasePerformance.getInstance().newTrace("login_tracking_2").apply {
                        start()
                        putMetric("signInTikTokWithNewSystem", System.currentTimeMillis() - timestamp)
                        // Each attribute packs several device fields into one pipe-separated
                        // string.
                        putAttribute("osDevice", "${deviceInfo.osVersion}|${deviceInfo.deviceModel}|emu:${deviceInfo.isEmulator}|root:${deviceInfo.isRooted}")
                        putAttribute("network", "type:${deviceInfo.networkType}|vpn:${deviceInfo.isVpnActive}|proxy:${deviceInfo.hasProxy}|ipv6:${deviceInfo.isIpv6Only}|carrier:${deviceInfo.carrierName}")
                        putAttribute("integrity", "tampered:${deviceInfo.isTampered}|customCA:${deviceInfo.customCaInstalled}")
                        putAttribute("installSource", deviceInfo.installSource ?: "unknown")
                        // A null error message is recorded as an empty string.
                        putAttribute("error_message", p1.message.orEmpty())
                        stop()
                    }
                    // The analytics event carries the same device details as separate typed
                    // parameters, with null strings replaced by unknown.
                    val eventParams = Bundle().apply {
                        putString("installSource", deviceInfo.installSource ?: "unknown")
                        putBoolean("tampered", deviceInfo.isTampered)
                        putString("osVersion", deviceInfo.osVersion)
                        putString("deviceModel", deviceInfo.deviceModel)
                        putBoolean("isEmulator", deviceInfo.isEmulator)
                        putBoolean("vpn", deviceInfo.isVpnActive)
                        putBoolean("ipv6Only", deviceInfo.isIpv6Only)
                        putString("networkType", deviceInfo.networkType)
                        putString("carrierName", deviceInfo.carrierName ?: "unknown")
                        putString("wifiSsid", deviceInfo.wifiSsid ?: "unknown")
                        putBoolean("proxy", deviceInfo.hasProxy)
                        putBoolean("customCA", deviceInfo.customCaInstalled)
                        putString("tlsVersions", deviceInfo.supportedTlsVersions?.joinToString(",") ?: "unknown")
                        putBoolean("isRooted", deviceInfo.isRooted)
                        putLong("deviceTime", deviceInfo.deviceTime)
                        putString("timezone", deviceInfo.timezone)
                        putString("errorMessage", p1.message.orEmpty())
                        // errorCause is empty when the error has no cause or the cause has no
                        // message.
                        putString("errorCause", p1.cause?.message.orEmpty())
                    }
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", eventParams)
                } catch (ex: Exception) {
                    // Reporting errors are only printed, so they never stop the dialog check that
                    // follows.
                    ex.printStackTrace()
                }
                // The dialog appears only for FirebaseAuthInvalidUserException and only when the
                // fragment's activity is a MainActivity; otherwise nothing further happens.
                if (p1 is FirebaseAuthInvalidUserException) {
                    (target.activity as? MainActivity)?.showFeedbackDialog()
                }
            }
            else -> {
                // This branch reports a SignupFragment failure the same way, under the same trace
                // and event names as login, so the two kinds of failure are recorded together.
                p1 as Throwable
                target as SignupFragment
                try {
                    val deviceInfo = DeviceInfoCollector.collect(target.requireContext())
                    FirebasePerformance.getInstance().newTrace("login_tracking_2").apply {
                        start()
                        putMetric("signInTikTokWithNewSystem", System.currentTimeMillis() - timestamp)
                        putAttribute("osDevice", "${deviceInfo.osVersion}|${deviceInfo.deviceModel}|emu:${deviceInfo.isEmulator}|root:${deviceInfo.isRooted}")
                        putAttribute("network", "type:${deviceInfo.networkType}|vpn:${deviceInfo.isVpnActive}|proxy:${deviceInfo.hasProxy}|ipv6:${deviceInfo.isIpv6Only}|carrier:${deviceInfo.carrierName}")
                        putAttribute("integrity", "tampered:${deviceInfo.isTampered}|customCA:${deviceInfo.customCaInstalled}")
                        putAttribute("installSource", deviceInfo.installSource ?: "unknown")
                        putAttribute("error_message", p1.message.orEmpty())
                        stop()
                    }
                    val eventParams = Bundle().apply {
                        putString("installSource", deviceInfo.installSource ?: "unknown")
                        putBoolean("tampered", deviceInfo.isTampered)
                        putString("osVersion", deviceInfo.osVersion)
                        putString("deviceModel", deviceInfo.deviceModel)
                        putBoolean("isEmulator", deviceInfo.isEmulator)
                        putBoolean("vpn", deviceInfo.isVpnActive)
                        putBoolean("ipv6Only", deviceInfo.isIpv6Only)
                        putString("networkType", deviceInfo.networkType)
                        putString("carrierName", deviceInfo.carrierName ?: "unknown")
                        putString("wifiSsid", deviceInfo.wifiSsid ?: "unknown")
                        putBoolean("proxy", deviceInfo.hasProxy)
                        putBoolean("customCA", deviceInfo.customCaInstalled)
                        putString("tlsVersions", deviceInfo.supportedTlsVersions?.joinToString(",") ?: "unknown")
                        putBoolean("isRooted", deviceInfo.isRooted)
                        putLong("deviceTime", deviceInfo.deviceTime)
                        putString("timezone", deviceInfo.timezone)
                        putString("errorMessage", p1.message.orEmpty())
                        putString("errorCause", p1.cause?.message.orEmpty())
                    }
                    FirebaseAnalytics.getInstance(AppHelpers.getAppContext()).logEvent("login_status_fail", eventParams)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
                if (p1 is FirebaseAuthInvalidUserException) {
                    (target.activity as? MainActivity)?.showFeedbackDialog()
                }
            }
        }
    }
}
