package app.media

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.json.SwitchingCallback
import app.prefs.SharedPrefsHelper
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.drasavio.android.R
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Holds loaded native ads for the feed and requests new ones.
 */
public class NativeAdCache(
    val context: Context,
) {

    public val adUnitId: String = context.getString(R.string.google_native_ad_unit_id)
    @JvmField public val ads: ArrayList<CachedAd> = ArrayList<CachedAd>()
    public var isLoading: Boolean = false
    public var isRefreshing: Boolean = false
    @JvmField public var isReleased: Boolean = false
    /**
     * Bound to the main looper, so delayed retries posted here run on the main thread.
     */
    public val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Returns the number of fresh (non-expired) ads currently cached.
     */
    public fun countFreshAds(): Int {
        if (this.isReleased) return 0
        if (this.ads.isEmpty()) return 0
        // Expired ads are counted out but stay in the list; an ad exactly one hour old still
        // counts.
        return this.ads.count { cached ->
            (System.currentTimeMillis() - cached.loadedAt) <= AD_EXPIRY_MILLIS
        }
    }

    /** The names the feed screens use for the unit id, the cached ads and the released flag. */
    public val unitId: String get() = adUnitId
    public val items: ArrayList<CachedAd> get() = ads
    public var lifeCycleDestroyed: Boolean
        get() = isReleased
        set(value) {
            isReleased = value
        }

    public fun loadedCount(): Int = countFreshAds()

    public val isLoaded: Boolean get() = countFreshAds() > 0

    /**
     * Requests one native ad like [loadAds], and clears [isLoading], which the callers set before
     * calling, once the request ends either way.
     */
    public fun load(count: Int, onLoaded: (() -> Unit)?, onFailed: (() -> Unit)?) {
        loadAds(count, {
            isLoading = false
            onLoaded?.invoke()
        }, {
            isLoading = false
            onFailed?.invoke()
        })
    }

    /**
     * Tops the cache up once the feed shows content: one more ad is requested while fewer than
     * two are held, none is loading and the daily limit allows it.
     */
    public fun preload(context: Context) {
        if (adUnitId.isBlank() || isReleased || ads.size >= 2 || isLoading || !canRequestAdToday()) return
        isLoading = true
        load(0, null, null)
    }

    /**
     * Requests one native ad; [count] is the number of retries made so far.
     */
    public fun loadAds(
        count: Int,
        onLoaded: (() -> Unit)?,
        onFailed: (() -> Unit)?,
    ) {
        // A released cache never starts a request.
        if (this.isReleased) return

        // Video ads start muted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setMediaAspectRatio(2)
            .setRequestCustomMuteThisAd(true)
            .setAdChoicesPlacement(1)
            .build()

        val adLoader = AdLoader.Builder(this.context, this.adUnitId)
            .forNativeAd(SwitchingCallback(this, 10))
            .withAdListener(NativeAdLoadListener(this, onLoaded, count, onFailed))
            .withNativeAdOptions(adOptions)
            .build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    public companion object {

        /**
         * One hour in milliseconds.
         */
        private const val AD_EXPIRY_MILLIS = 3600000L

        /**
         * Check if ad requests are allowed (daily limit guard).
         */
        public fun canRequestAdToday(): Boolean {
            var savedDate = SharedPrefsHelper.get<String>("KEY_FEED_NATIVE_AD_REQUEST_DATE") as String
            // Locale.US keeps the digits ASCII, so the stored string compares equal regardless of
            // the device locale.
            val todayDate = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
            // Any change of date, including a clock set backwards, resets the counter to 0.
            if (savedDate != todayDate) {
                SharedPrefsHelper.put("KEY_FEED_NATIVE_AD_REQUEST_COUNT", 0)
                SharedPrefsHelper.put("KEY_FEED_NATIVE_AD_REQUEST_DATE", todayDate)
            }
            var requestCount = SharedPrefsHelper.get<Int>("KEY_FEED_NATIVE_AD_REQUEST_COUNT") as Int
            var dailyLimit = SharedPrefsHelper.get<Int>("KEY_FEED_NATIVE_AD_DAILY_LIMIT") as Int
            // A missing or non-positive limit, such as 0, falls back to 20.
            if (dailyLimit <= 0) dailyLimit = 20
            // With count 20 and limit 20 this returns false.
            return requestCount < dailyLimit
        }

        public fun canRequestAds(): Boolean = canRequestAdToday()

        public fun isAvailable(): Boolean = canRequestAdToday()
    }

}
