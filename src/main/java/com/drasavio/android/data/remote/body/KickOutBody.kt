/*
 * Holds an event id and a list of users, each with an empty default and a JSON name.
 */
package com.drasavio.android.data.remote.body

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
class KickOutBody(
        @Json(name = "event_id") var eventId: String = "",
        @Json(name = "users") var users: List<String> = emptyList(),
)
