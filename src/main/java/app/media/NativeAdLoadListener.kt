/*
 * Reports the outcome of one native ad request made by NativeAdCache.loadAds. A failure is logged
 * and sent as an analytics event, then either retried later on the cache's main-thread handler or
 * reported to the caller. A success adds one to the stored request counter that
 * NativeAdCache.canRequestAdToday checks against the daily limit. Both paths do nothing more once
 * the cache is released.
 */
package app.media

import android.os.Bundle
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.analytics.FirebaseAnalytics
import app.context.AppContextProvider
import app.media.task.DispatchTask
import app.prefs.SharedPrefsHelper

/**
 * Listener for a native ad request: on failure it logs the error and retries with a
 * growing delay, on success it counts the request for the daily limit.
 */
class NativeAdLoadListener(
    private val cache: NativeAdCache,
    private val onAdLoaded: (() -> Unit)?,
    private val retryAttempt: Int,
    private val onLoadFailed: (() -> Unit)?
) : AdListener() {

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val ex = Exception(loadAdError.message)
        AppLogger.error("FeedNativeAdManager", "Failed to load native ad: ${loadAdError.message}", ex)
        // A failure while logging the analytics event is caught, so the retry decision below still
        // runs.
        try {
            val bundle = Bundle()
            bundle.putString("ad_unit_id", cache.adUnitId)
            bundle.putInt("error_code", loadAdError.code)
            bundle.putString("error_message", loadAdError.message)
            bundle.putString("error_domain", loadAdError.domain)
            bundle.putInt("retry_count", retryAttempt)
            FirebaseAnalytics.getInstance(AppContextProvider.get()).logEvent("ads_native_load_failed", bundle)
        } catch (e: Exception) {
            AppLogger.error("FeedNativeAdManager", "logAdsNativeLoadFailed", e)
        }
        if (retryAttempt < 2 && !cache.isReleased) {
            // The delay doubles per attempt: attempt 0 waits 2000 ms and attempt 1 waits 4000 ms.
            // Attempt 2 stops retrying.
            val retryDelay = (1 shl retryAttempt).toLong() * 2000L
            cache.handler.postDelayed(DispatchTask(cache, retryAttempt, onAdLoaded, onLoadFailed, 9), retryDelay)
        } else if (!cache.isReleased) {
            // Through NativeAdCache.load, this callback clears isLoading.
            onLoadFailed?.invoke()
        }
    }

    override fun onAdLoaded() {
        if (!cache.isReleased) {
            // Only successful loads count toward the daily limit.
            var requestCount = SharedPrefsHelper.get<Int>("KEY_FEED_NATIVE_AD_REQUEST_COUNT") as Int
            SharedPrefsHelper.put("KEY_FEED_NATIVE_AD_REQUEST_COUNT", requestCount + 1)
            onAdLoaded?.invoke()
        }
    }
}
