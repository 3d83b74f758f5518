/*
 * Holds an event's optional layout and publisher list, both null by default, read from and written
 * to the JSON keys "layout" and "publishers".
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.drasavio.socket.model.EventLayoutModel
import com.drasavio.socket.model.PublisherModel
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
@Keep
data class EventInfoModel(
    @Json(name = "layout")
    var layout: EventLayoutModel? = null,
    @Json(name = "publishers")
    var publishers: MutableList<PublisherModel>? = null
)
