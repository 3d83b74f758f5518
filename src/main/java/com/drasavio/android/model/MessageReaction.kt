/*
 * Data for one reaction: a user id, an avatar and a reaction type, which alone can be changed
 * after creation.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MessageReaction(
    val userId: String, val userAvatar:String,var reactionType: String
)
