package app.media

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Represents a cached native ad with its load timestamp for expiration checking.
 */
data class CachedAd(val ad: NativeAd, val loadedAt: Long)
