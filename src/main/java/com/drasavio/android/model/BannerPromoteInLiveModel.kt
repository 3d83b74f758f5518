/*
 * Holds one promotional banner's data decoded from JSON, with every field nullable so any key may
 * be missing.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class BannerPromoteInLiveModel(
  val id: String?,
  val channel: String?,
  val name: String?,
  val icon: String?,
  @Json(name = "image_url") val imageUrl: String?,
  @Json(name = "link_url") val linkUrl: String?,
  @Json(name = "start_time") val startTime: Long?,
  @Json(name = "end_time") val endTime: Long?,
  @Json(name = "priority") val priority: Int?,
  val verified: Boolean?,
  val slug: String?,
  @Json(name = "app_id") val appId: String?,
  @Json(name = "space_id") val spaceId: String?
)
