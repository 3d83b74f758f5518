package com.drasavio.android.model

import androidx.annotation.Keep

import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Defaults apply only when constructed directly; the adapter starts score at 0 itself.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MultiGuestStarModel(
    @JsonName(name = "score")
    val score: Long = 0,
    @JsonName(name = "user")
    val user: UserGuest? = null
)
