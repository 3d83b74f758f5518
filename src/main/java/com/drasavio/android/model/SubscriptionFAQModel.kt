/*
 * Holds one FAQ entry, with a title, content text and url, each nullable and read from JSON keys
 * of the same names.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class SubscriptionFAQModel(val title: String?,
                                val content: String?,
                                val url: String?)
