/*
 * Sets up analytics and remote logging for the SDK, then reports an Init event describing the
 * device and configuration. initialize() registers the events sender and starts AnalyticsManager.
 * It then adds a log creator under the KIBANA logger type and finally calls trackSdkInit(). The
 * event data mixes cached root-check results, a system setting, NFC feature flags and static SDK
 * state.
 */
package com.ixrevan.sns.internal.features.domain

import android.content.Context
import android.provider.Settings
import com.ixrevan.sns.core.SNSMobileSDK
import com.ixrevan.sns.internal.core.analytics.AnalyticsManager
import com.ixrevan.sns.internal.core.analytics.SdkEvent
import com.ixrevan.sns.internal.core.analytics.eventBuilder
import com.ixrevan.sns.internal.core.common.LiveDetailCreatorViewModel
import com.ixrevan.sns.internal.core.common.NfcFeatureChecker
import com.ixrevan.sns.internal.core.domain.SessionTokenProvider
import com.ixrevan.sns.internal.features.data.repository.analytics.TrackEventsSender
import com.ixrevan.sns.internal.features.data.repository.common.SdkRepository
import com.ixrevan.sns.internal.features.data.repository.log.LogRepository
import com.ixrevan.sns.internal.log.Logger2
import com.ixrevan.sns.internal.log.LoggerType

internal class SdkInitUseCase(
    private val context: Context,
    private val analyticsRepository: TrackEventsSender,
    private val commonRepository: SdkRepository,
    private val logRepository: LogRepository,
    private val applicantIdProvider: SessionTokenProvider<String>,
) {

    /**
     * Lazy, so the root-detector check runs at most once per instance, the first time its value is
     * read.
     */
    private val dkaEnabled: Boolean by lazy { commonRepository.getRootDetector().isRootDetected() }
    /**
     * Also lazy and cached; evaluated only if the first check returns false.
     */
    private val nfcEnabled: Boolean by lazy { commonRepository.getRootChecker().isRooted() }

    private fun isDkaEnabled(): Boolean = dkaEnabled
    private fun isNfcEnabled(): Boolean = nfcEnabled

    private fun trackSdkInit() {
        // True if either of the two cached root checks is true; once one is true, the other is not
        // evaluated.
        val isRooted = isDkaEnabled() || isNfcEnabled()
        // Reads the "always finish activities" system setting, treating a missing value as 0. Only
        // the value 1 yields true.
        val isDebugMode = Settings.System.getInt(context.contentResolver, Settings.System.ALWAYS_FINISH_ACTIVITIES, 0) == 1
        // Mutable so the customization source can be added below only when one is set.
        val data = mutableMapOf<String, Any?>(
            "isDKAEnabled" to isDebugMode,
            "isRooted" to isRooted,
            "isVideoIdentAvailable" to NfcFeatureChecker.isVideoIdentAvailable(),
            "isEidAvailable" to NfcFeatureChecker.isEidAvailable(),
            "isNFCAvailable" to NfcFeatureChecker.isNfcAvailable(),
            "isXmlThemeUsed" to SNSMobileSDK.xmlThemeUsed,
            "kotlinVersion" to KotlinVersion.CURRENT.toString()
        )

        // Key is omitted entirely, not set to null, when no customization source exists.
        SNSMobileSDK.customizationSource?.let {
            data["sdkCustomizationSource"] = it.type
        }
        eventBuilder().event(SdkEvent.Init).data(data).track()
    }

    fun initialize() {
        // The sender is registered and analytics started before trackSdkInit() runs at the end, so
        // the Init event is tracked after analytics is configured.
        AnalyticsManager.setEventsSender(analyticsRepository)
        AnalyticsManager.start()
        // Log creator uses the session token provider for applicant ids and the app cache
        // directory for log storage.
        val liveDetailCreator = LiveDetailCreatorViewModel(
            logRepository = logRepository,
            applicantIdCache = applicantIdProvider,
            cacheLogsDir = context.cacheDir)
        // Registered before trackSdkInit(), so the remote logger is in place when the Init event
        // is built.
        Logger2.addLogger(LoggerType.KIBANA, liveDetailCreator)
        trackSdkInit()
    }
}
