/*
 * Data for one language choice: an id, a name and a region, each defaulting to empty.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class SettingLanguageModel(
    val id: String = "",
    val name: String = "",
    val region: String = "",
)
