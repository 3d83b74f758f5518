/*
 * Wraps one nullable float result and has a generated Moshi adapter.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class DetectImageNSFWModel(
    val result: Float?
)
