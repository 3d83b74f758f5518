package com.drasavio.android.game.model

import androidx.annotation.Keep
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Keep protects the class from shrinking, because the generated adapter builds it by its
 * constructor.
 */
@Keep
@JsonClass(generateAdapter = true)
data class MiniGameTopUpModel(
    @JsonName("amount")
    val amount: Long?,
    val metadata: Map<String, *>?,
    val description: String?,
    @JsonName("is_popup")
    val isPopup: Boolean?
)
