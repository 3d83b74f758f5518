/*
 * Pairs an optional banner with whether global progress is visible, as one value.
 */
package com.ixrevan.sns.internal.features.presentation.status.model

import com.ixrevan.sns.internal.features.presentation.status.SumsubIdBanner

internal data class SNSApplicantStatusSumsubIdBannerState(
    val banner: SumsubIdBanner?,
    val isGlobalProgressVisible: Boolean
)
