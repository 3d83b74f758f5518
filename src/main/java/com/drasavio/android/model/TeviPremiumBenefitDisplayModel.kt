/*
 * Holds one premium benefit for display: a string id, four Int values, an optional tag and details
 * list, and an isBanner flag that defaults to true.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class TeviPremiumBenefitDisplayModel(
    val id: String,
    val title: Int,
    val logo: Int,
    val des: Int,
    val banner: Int,
    val tag: String? = null,
    val details: List<TeviPremiumBenefitMetaDataModel>? = null,
    val isBanner: Boolean = true
)
