/*
 * Pairs display strings with Long values for app, cache and download sizes and for percent, plus
 * device total, used and free figures.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class UIStorageResultModel(
    val totalAppString: String,
    val totalApp: Long,
    val cache: String,
    val cacheSize: Long,
    val downloads: String,
    val downloadsSize: Long,
    val deviceTotal: Long,
    val deviceUsed: Long,
    val deviceFree: Long,
    val percentString: String,
    val percent: Double,
)
