/*
 * Holds string-keyed detail maps for users and devices, either of which may be null.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DataDogConfigWhiteListModel(
    val users: Map<String, DataDogConfigDetailModel>?,
    val devices: Map<String, DataDogConfigDetailModel>?
)
