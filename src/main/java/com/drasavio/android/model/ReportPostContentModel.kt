/*
 * Carries a report type and text; both are required constructor arguments but may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ReportPostContentModel(

    val type: String?,
    val text: String?
)
