/*
 * Wraps the nullable list of benefit details found under the JSON key benefits.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumBenefitModel(
    val benefits: List<TeviPremiumBenefitDetailModel>?,
)
