/*
 * Holds the subscription terms text, which must be a non-null string.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionTosContentModel(val content: String)
