/*
 * Carries message ID strings under message_ids, an empty list by default.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class ReadInboxBody(
    @Json(name = "message_ids") var messageIds: List<String> = ArrayList(),
)
