package com.drasavio.android.model

import app.ui.helpers.AppUtils
import androidx.annotation.Keep
import linkedlist.JsonName

@Keep
data class TopSponsorFullModel(
    @JsonName(name = "count")
    val count: Double? = 0.0,
    @JsonName(name = "total")
    val total: Double? = 0.0,
    @JsonName(name = "results")
    val results: List<TopSponsorModel>? = emptyList()
) {
    /**
     * A null total becomes the text "null" via toString before formatting.
     */
    fun formatStartCount(): String {
        return AppUtils.formatGroupedNumber(AppUtils.formatDecimals(2, total.toString()))
    }
}
