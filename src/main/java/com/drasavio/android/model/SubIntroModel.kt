/*
 * Plain data holder with defaults for every field except des, which is required.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class SubIntroModel(
    val id: Int = 0,
    val title: String? = "",
    val imageRes: Int? = -1,
    val des: String
)
