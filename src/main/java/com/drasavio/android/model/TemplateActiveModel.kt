/*
 * Immutable value holder for a type code, Int ids, an optional description parameter, a string and
 * a tag list.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class TemplateActiveModel(
    val type: Int,
    val titleRes: Int,
    val desRes: Int,
    val desParam: String?,
    val subTitleRes: Int,
    val lottieRes: String,
    val listTag: List<TemplateActiveTagModel>,
)
