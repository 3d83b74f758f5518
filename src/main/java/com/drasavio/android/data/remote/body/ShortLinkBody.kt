/*
 * Holds request parameters for building a short link from an original URL, with UTM fields under
 * their JSON keys; only utm_id is required and allow_shorten defaults to true.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
data class ShortLinkBody(
    @Json(name = "allow_shorten") val allowShorten: Boolean = true,
    @Json(name = "utm_source") val utmSource: String? = null,
    @Json(name = "utm_campaign") val utmCampaign: String? = null,
    @Json(name = "utm_content") val utmContent: String? = null,
    @Json(name = "utm_id") val utmId: String,
    @Json(name = "utm_creator") val utmCreator: String? = null,
    @Json(name = "utm_sharer") val utmSharer: String? = null,
    @Json(name = "original_url") val originalUrl: String? = null,
    @Json(name = "utm_medium") val utmMedium: String? = null,
) {
  /**
   * Builds a fixed seven-entry map under share-related keys, leaving out allowShorten and
   * originalUrl and turning most null values into empty strings.
   */
  fun toMap(): Map<String, Any> {
    return mapOf(
        "share_channel" to (utmSource ?: ""),
        "share_purpose" to (utmCampaign ?: ""),
        "content_type" to (utmContent ?: ""),
        "content_id" to (utmId ?: ""),
        "creator_id" to (utmCreator ?: ""),
        "sharer_id" to utmSharer.toString(),
        "share_method" to (utmMedium ?: "")
    )
  }
}
