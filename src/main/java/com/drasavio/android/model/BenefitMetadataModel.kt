/*
 * Holds nullable free and prem amounts with a unit string, decoded from JSON.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class BenefitMetadataModel(
  val free: Float?,
  val prem: Float?,
  val unit: String?
)
