/*
 * Holds one chart point whose currency, amount and date may each be absent.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class RevenueChartPointModel(
  val currency: String?,
  val amount: Float?,
  val date: Long?
)
