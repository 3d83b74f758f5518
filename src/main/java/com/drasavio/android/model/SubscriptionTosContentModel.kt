package com.drasavio.android.model

import androidx.annotation.Keep
import linkedlist.JsonClass

/**
 * content is non-null, so its adapter rejects a missing or null "content" rather than building an
 * empty model.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SubscriptionTosContentModel(val content: String)
