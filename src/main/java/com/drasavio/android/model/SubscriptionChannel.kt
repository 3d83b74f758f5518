/*
 * Holds one subscription channel read from JSON, with every field nullable, and reports whether
 * the channel carries a verified badge.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionChannel(val id: String?,
                               val slug: String?,
                               val name: String?,
                               val images: BannerModel?,
                               val description: String?,
                               @Json(name = "verified_tick_badge") val verifiedTickBadge: VerifiedTickBadge?){
    /**
     * True only when a badge is present and its image is neither null nor empty; a missing badge
     * or missing image both give false.
     */
    fun isVerified() = !verifiedTickBadge?.image.isNullOrEmpty()
}
