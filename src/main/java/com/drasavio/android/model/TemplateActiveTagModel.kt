/*
 * Holds an optional icon, an Int or String title, and arbitrary data.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class TemplateActiveTagModel(
    val icon: Int? = null,
    val titleRes: Int? = null,
    val titleStr: String? = null,
    val data: Any? = null
)
