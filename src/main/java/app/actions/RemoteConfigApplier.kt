/*
 * Fetches and activates Firebase Remote Config, parses the app-info and third-party JSON entries,
 * and spreads their values into view-model state, per-model caches and SharedPrefsStore keys.
 * applyRemoteConfig is the single entry point: it times the fetch with a performance trace and
 * applies values when the fetch activated something or an app info is already active. It then
 * marks navigation readiness, starts tracking, and may show a forced update dialog or report
 * device checks. Failures other than cancellation are written to the trace as elapsed time, a
 * network tag and truncated error text.
 */
package app.actions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import app.device.check.DeviceInfoCollector
import app.feature.helpers.AppHelpers
import app.prefs.SharedPrefsStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.AndroidConfigModel
import com.drasavio.android.model.ThirdPartyConfigModel
import com.drasavio.android.ui.MainActivity
import com.drasavio.commoncomponents.utils.MoshiHelper.toObject
import app.ui.helpers.toBooleanOrFalse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Holds only the activity, whose remoteConfig, view model and initTracking are read or called
 * here, so an instance is tied to that activity's lifetime.
 */
class RemoteConfigApplier(private val activity: MainActivity) {
    /**
     * Suspends on the config task and may switch to the main dispatcher for the update dialog. A
     * failed fetch surfaces from await as an exception and goes to the catch block rather than
     * returning false.
     */
    suspend fun applyRemoteConfig() {
        val trace =
            FirebasePerformance.getInstance().newTrace("fet_remote_config_and")
        trace?.start()
        // Wall-clock start shared by the success and failure metrics, so both measure from the
        // same moment.
        val startMs = System.currentTimeMillis()
        try {
            // Without a remote config instance nothing is fetched or applied.
            val remoteConfig = activity.remoteConfig ?: return
            val cfTask = remoteConfig.fetchAndActivate() ?: return
            // A false result here does not end the method; the condition below still checks for
            // already active app info.
            val isConfigAvailable = cfTask.await() ?: false

            // fetchAndActivate yields false when the fetched values were already activated
            // earlier; those activated values (an app info among them) are still current, so they
            // are applied as well.
            if (isConfigAvailable || remoteConfig.getString("ANDROID_APP_INFO").isNotEmpty()) {
                // The success metric is recorded only on this path, before any parsing, so it
                // measures fetch time alone.
                trace?.putMetric("fet_rm_cf_success_ms", System.currentTimeMillis() - startMs)
                trace?.stop()

                // Each key is read again through activity.remoteConfig; if that is null at this
                // point the literal "NULL" is passed on instead of an empty string.
                val cfThirdPartyConfig: String =
                    activity.remoteConfig?.getString("THIRD_PARTY_CONFIG")
                        ?: "NULL"
                val cfListAndroidApp =
                    activity.remoteConfig?.getString("ANDROID_APP_INFO")
                        ?: "NULL"
                val cfMobileAppAgoraConfig =
                    activity.remoteConfig?.getString("MOBILE_APP_AGORA_CONFIG")
                        ?: "NULL"
                val cfDefaultEventConfig =
                    activity.remoteConfig?.getString("DEFAULT_EVENT_CONFIG")
                        ?: "NULL"

                // Both raw strings are handed over unparsed and before the app info is decoded, so
                // they are saved even when ANDROID_APP_INFO fails to parse.
                MainViewModel.saveEventCoverList(cfDefaultEventConfig)
                MainViewModel.saveAgoraConfig(cfMobileAppAgoraConfig)
                // A null result means none of the app-info caches, preference flags or follow-up
                // steps below that need it will run.
                val cfListAppInfo =
                    cfListAndroidApp.toObject<AndroidConfigModel>()
                // Each nested config is cached only when present; a missing sub-object leaves its
                // earlier cache untouched.
                cfListAppInfo?.let { info ->
                    info.ttlCaching?.cached()
                    info.saveSlugTeviWallet()
                    info.snowplow?.cacheConfig()
                    info.posthogConfig?.cached()
                    info.postVideoConfig?.cached()
                    info.paidInteractionConfig?.cached()
                    info.saveEnabledNsfw()
                    info.saveLeoAiSlug()
                }
                val cfThirdPartyConfigModel = cfThirdPartyConfig.toObject<ThirdPartyConfigModel>()
                // Datadog settings come from the third-party config when it has them, with the
                // app-info default passed along. Otherwise the default is cached alone, and when
                // both are missing nothing is cached.
                val cfDataDogdefault = cfListAppInfo?.datadogDefault
                cfThirdPartyConfigModel?.dataDog?.let { cfDataDog ->
                    cfDataDog.cacheConfig(cfDataDogdefault)
                } ?: run {
                    cfDataDogdefault?.cached()
                }
                // Called even with a null app info, so observers of the view model can receive
                // null.
                activity.getViewModel().setAndroidConfig(cfListAppInfo)
                // Each value is written in its own edit; nullable values that are absent are stored as their JSON form
                SharedPrefsStore.instance.put("KEY_LIMIT_TEXT_POST", cfListAppInfo?.limitTextPost ?: 0)
                SharedPrefsStore.instance.put("KEY_SUBSCRAMABLE_CAMPAIGN", cfListAppInfo?.subscramble ?: false)
                SharedPrefsStore.instance.put("KEY_ON_NEW_PICKER", cfListAppInfo?.onNewPicker ?: false)
                SharedPrefsStore.instance.put("KEY_DISABLE_FLING", cfListAppInfo?.onDisableFling ?: false)
                SharedPrefsStore.instance.put("KEY_CURRENT_VERSION", cfListAppInfo?.phaseVersion)
                SharedPrefsStore.instance.put(
                    "KEY_TRACE_SAMPLING_RATE_DATA_DOG",
                    cfListAppInfo?.traceSamplingRate ?: 100.0f
                )
                SharedPrefsStore.instance.put("KEY_SUBSCRAMABLE_BG", cfListAppInfo?.subscrambleBg)
                SharedPrefsStore.instance.put("KEY_SUBSCRAMABLE_BG_DETAIL", cfListAppInfo?.subscrambleBgDetail)
                SharedPrefsStore.instance.put("KEY_ENABLE_TEVI_VIP", cfListAppInfo?.showTeviVip)
                SharedPrefsStore.instance.put("KEY_SHOW_RATING", cfListAppInfo?.showRating)
                SharedPrefsStore.instance.put("KEY_BST_LINK", cfListAppInfo?.bstLink)
                SharedPrefsStore.instance.put("KEY_TIME_AUTO_FOLLOW", cfListAppInfo?.timeAutoFollow ?: 0)
                SharedPrefsStore.instance.put("KEY_SHOW_LOCEL", cfListAppInfo?.showLocel)
                SharedPrefsStore.instance.put("KEY_HIDE_LANGUAGE", cfListAppInfo?.hideLanguage)
                SharedPrefsStore.instance.put("KEY_SHOW_SETTING_PRIVACY", cfListAppInfo?.showSettingPrivacy ?: false)
                SharedPrefsStore.instance.put("KEY_SHOW_GAME_OVERVIEW", cfListAppInfo?.showGameOverview ?: false)
                SharedPrefsStore.instance.put(
                    "KEY_TEVI_MSG_SPEND_MONEY_FEE",
                    cfListAppInfo?.msgTeviFeeSpendMoney.orEmpty()
                )
                SharedPrefsStore.instance.put("KEY_MUX_OFF", cfListAppInfo?.muxOff ?: false)
                SharedPrefsStore.instance.put("KEY_MUX_ENABLE_V2", cfListAppInfo?.muxEnableV2 ?: false)
                SharedPrefsStore.instance.put("ENABLE_RE_JOIN_SOCKET", cfListAppInfo?.enableReJoinSocket ?: false)
                SharedPrefsStore.instance.put("KEY_UVMD_F", cfListAppInfo?.uvmdF.toBooleanOrFalse())
                SharedPrefsStore.instance.put("KEY_UVMD", cfListAppInfo?.uvmd)
                SharedPrefsStore.instance.put("KEY_UVMD_TB", cfListAppInfo?.uvmdTb)
                SharedPrefsStore.instance.put("KEY_UVMD_DM", cfListAppInfo?.uvmdDm)
                SharedPrefsStore.instance.put("KEY_E_BA_DM", cfListAppInfo?.eBaDm)
                SharedPrefsStore.instance.put("KEY_ENABLE_BUY_IN_APP", cfListAppInfo?.enableBuyInApp)
                SharedPrefsStore.instance.put("KEY_MUX_TO_TV", cfListAppInfo?.muxMoveTv ?: true)
                SharedPrefsStore.instance.put("HLS_DIMENSION_W", cfListAppInfo?.hlsDimensionW)
                SharedPrefsStore.instance.put("HLS_DIMENSION_H", cfListAppInfo?.hlsDimensionH)
                SharedPrefsStore.instance.put("HLS_FPS", cfListAppInfo?.hlsFps)
                SharedPrefsStore.instance.put("BLUR_RADIUS", cfListAppInfo?.blurRadius)
                SharedPrefsStore.instance.put("LOGIN_TRACKING_3", cfListAppInfo?.loginTr3)
                SharedPrefsStore.instance.put("KEY_TURN_ON_ADS", cfListAppInfo?.onAds ?: false)
                SharedPrefsStore.instance.put(
                    "KEY_FEED_NATIVE_AD_ENABLED",
                    cfListAppInfo?.feedNativeAdEnabled ?: false
                )
                SharedPrefsStore.instance.put("KEY_FEED_NATIVE_AD_DAILY_LIMIT", cfListAppInfo?.feedNativeAdDailyLimit ?: 4)
                SharedPrefsStore.instance.put(  "KEY_PURCHASE_ACTION_COMMENT_LIVE_DISABLE", cfListAppInfo?.disableChatLivePolicy ?: false )
                // The default is 0L so the key is stored as a Long, matching the type of
                // adsIntervalTime.
                SharedPrefsStore.instance.put("KEY_DAILY_GIFT_TIME_DISTANCE", cfListAppInfo?.adsIntervalTime ?: 0L)
                SharedPrefsStore.instance.put("KEY_DEFAULT_WHEN_ACTIVE", cfListAppInfo?.defaultWhenActive ?: false)
                SharedPrefsStore.instance.put("VIP_DAILY_GIFT_COUNT", cfListAppInfo?.vipDailyGiftCount)
                SharedPrefsStore.instance.put("ENABLE_TRACE_SOCKET", cfListAppInfo?.enableTraceSocket)
                SharedPrefsStore.instance.put("ENABLE_TRACE_DOWNLOAD_APK", cfListAppInfo?.enableTraceDownloadApk)
                SharedPrefsStore.instance.put("ENABLE_FORCE_IPV4_SOCKET", cfListAppInfo?.forceIpv4Socket)
                SharedPrefsStore.instance.put("ENABLE_SYNC_CHANNEL_FOLLOWER", cfListAppInfo?.enableSyncChannelFollow)
                // These writes happen only with parsed info; with a null app info the earlier
                // stored pin links and cash-out banner values stay as they were.
                cfListAppInfo?.let { info ->
                    SharedPrefsStore.instance.setPinAcceptLink(info.pinAcceptLinks.orEmpty())
                    SharedPrefsStore.instance.put("KEY_SHOW_BANNER_POLICY_CASH_OUT_OVERVIEW_AND_DONATION", info.bannerPolicyCashOut)
                    SharedPrefsStore.instance.put("KEY_POLICY_CASH_OUT_DONATION_CONTENT", info.bannerPolicyCashOutContentDonation)
                    SharedPrefsStore.instance.put("KEY_POLICY_CASH_OUT_OVERVIEW_CONTENT", info.bannerPolicyCashOutContentOverview)
                    SharedPrefsStore.instance.put("KEY_RATIO_FEE_MEMEBERSHIP", info.ratioFeeMembership)
                    SharedPrefsStore.instance.put("KEY_RATIO_FEE_PPP", info.ratioFeePPP)
                }
                // From here on a null app info ends the method, so navigation readiness, tracking
                // and the update check are all skipped.
                if (cfListAppInfo == null) return
                cfListAppInfo.saveForceUpdateTeviLive()
                // A null turnOnNewLoading counts as false.
                MainActivity.setReadyToNavigate(activity, cfListAppInfo.turnOnNewLoading == true)
                MainViewModel.saveShowShop(cfListAppInfo.isOpenShop)
                // Runs only after every preference write above, and only when the app info parsed.
                activity.initTracking()
                when {
                    // The forced update check wins over the device report: when both apply, only
                    // the dialog runs. A version code of 509 shows the dialog, while 508 does not.
                    cfListAppInfo.updateConfig.forceUpdate && cfListAppInfo.currentVersionCode > 508 -> {
                        // The dialog value is invoked as a suspend block with this main-dispatcher
                        // scope, so the method waits until that block returns.
                        withContext(Dispatchers.Main) {
                            @Suppress("UNCHECKED_CAST")
                            (ShowUpdateDialog(cfListAppInfo, activity, null) as suspend CoroutineScope.() -> Any?)(this)
                        }
                    }
                    cfListAppInfo.tlja == true -> {
                        // Report device integrity signals; any failure here is ignored
                        try {
                            // Collection and both events are synchronous and use the application
                            // context for analytics, not the activity.
                            val monitorData = DeviceInfoCollector.collect(activity)
                            // Logged only for tampered devices; nullable fields become "unknown"
                            // so every bundle key is present.
                            if (monitorData.isTampered) {
                                FirebaseAnalytics.getInstance(AppHelpers.appContext).logEvent("track_iT",
                                    Bundle().apply {
                                        putString("installSource", monitorData.installSource ?: "unknown")
                                        putBoolean("tampered", monitorData.isTampered)
                                        putString("osVersion", monitorData.osVersion)
                                        putString("deviceModel", monitorData.deviceModel)
                                        putBoolean("isEmulator", monitorData.isEmulator)
                                        putBoolean("vpn", monitorData.isVpnActive)
                                        putBoolean("ipv6Only", monitorData.isIpv6Only)
                                        putString("networkType", monitorData.networkType)
                                        putString("carrierName", monitorData.carrierName ?: "unknown")
                                        putString("wifiSsid", monitorData.wifiSsid ?: "unknown")
                                        putBoolean("proxy", monitorData.hasProxy)
                                        putBoolean("customCA", monitorData.customCaInstalled)
                                        // Versions are joined with commas, e.g. TLSv1.2 and
                                        // TLSv1.3 give "TLSv1.2,TLSv1.3".
                                        putString("tlsVersions", monitorData.supportedTlsVersions?.joinToString(",") ?: "unknown")
                                        putBoolean("isRooted", monitorData.isRooted)
                                        putLong("deviceTime", monitorData.deviceTime)
                                        putString("timezone", monitorData.timezone)
                                    })
                            }
                            // Checked on its own, so a device that is both tampered and IPv6-only
                            // logs both events with the same bundle contents.
                            if (monitorData.isIpv6Only) {
                                FirebaseAnalytics.getInstance(AppHelpers.appContext).logEvent("track_v6",
                                    Bundle().apply {
                                        putString("installSource", monitorData.installSource ?: "unknown")
                                        putBoolean("tampered", monitorData.isTampered)
                                        putString("osVersion", monitorData.osVersion)
                                        putString("deviceModel", monitorData.deviceModel)
                                        putBoolean("isEmulator", monitorData.isEmulator)
                                        putBoolean("vpn", monitorData.isVpnActive)
                                        putBoolean("ipv6Only", monitorData.isIpv6Only)
                                        putString("networkType", monitorData.networkType)
                                        putString("carrierName", monitorData.carrierName ?: "unknown")
                                        putString("wifiSsid", monitorData.wifiSsid ?: "unknown")
                                        putBoolean("proxy", monitorData.hasProxy)
                                        putBoolean("customCA", monitorData.customCaInstalled)
                                        putString("tlsVersions", monitorData.supportedTlsVersions?.joinToString(",") ?: "unknown")
                                        putBoolean("isRooted", monitorData.isRooted)
                                        putLong("deviceTime", monitorData.deviceTime)
                                        putString("timezone", monitorData.timezone)
                                    })
                            }
                        } catch (e: Exception) {}
                    }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown after stopping the trace so the coroutine still cancels and
            // no failure attributes are recorded.
            if (e is CancellationException) {
                trace?.stop()
                throw e
            }
            // Failure time is measured from the same start as the success metric.
            trace?.putMetric("fet_rm_cf_fail_ms", System.currentTimeMillis() - startMs)
            val cm = MainApplication.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = cm.getNetworkCapabilities(cm.activeNetwork)
            // Only Wi-Fi or cellular transport counts as connected. With no active network, or one
            // that has neither transport, the tag is "F".
            val hasNetwork = network?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ||
                             network?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true
            // The tag prefixes both attributes, e.g. a Wi-Fi failure with message "timeout"
            // becomes "T - timeout".
            val tag = if (hasNetwork) "T" else "F"
            // Message text is cut to its first 80 characters, and a null message leaves only the
            // tag and separator.
            trace?.putAttribute("fet_rm_cf_err_mess", "$tag - ${e.message.orEmpty().take(80)}")
            // A cause whose text is blank or the literal "null" is left out, so the attribute
            // appears only with useful cause text.
            e.cause?.toString()?.takeIf { it.isNotBlank() && it != "null" }?.let {
                trace?.putAttribute("fet_rm_cf_err_cause", "$tag - ${it.take(80)}")
            }
            // The trace is stopped here as well because the success branch stops it only after a
            // fetch that leaves values active.
            trace?.stop()
        }
    }
}
