/*
 * Pairs one conversation with a mutable flag, so its selection can be toggled in place.
 */
package com.drasavio.android.model

import androidx.annotation.Keep

@Keep
data class ShareContentWrapperModel(
    var isSelected: Boolean,
    val data: LocalConversationsModel
)
