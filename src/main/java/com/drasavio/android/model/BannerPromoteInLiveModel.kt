package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Every property is nullable with no default, so a missing key simply yields null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class BannerPromoteInLiveModel(
  val id: String?,
  val channel: String?,
  val name: String?,
  val icon: String?,
  @JsonName(name = "image_url") val imageUrl: String?,
  @JsonName(name = "link_url") val linkUrl: String?,
  @JsonName(name = "start_time") val startTime: Long?,
  @JsonName(name = "end_time") val endTime: Long?,
  @JsonName(name = "priority") val priority: Int?,
  val verified: Boolean?,
  val slug: String?,
  @JsonName(name = "app_id") val appId: String?,
  @JsonName(name = "space_id") val spaceId: String?
)
