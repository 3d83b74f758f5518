/*
 * Wraps one required channel post, which has no default.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
class FeedReactionModel(
    val channel : ChannelPostModel
)
