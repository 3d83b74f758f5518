/*
 * Maps the JSON key packages to a nullable list of TeviPremiumProductModel.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class TeviPremiumPackageModel(
    val packages: List<TeviPremiumProductModel>?,
)
