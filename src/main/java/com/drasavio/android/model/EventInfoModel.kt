package com.drasavio.android.model

import androidx.annotation.Keep
import com.drasavio.socket.model.EventLayoutModel
import com.drasavio.socket.model.PublisherModel
import linkedlist.JsonClass
import linkedlist.JsonName

/**
 * Both properties default to null, so a JSON object missing either key still yields a model.
 */
@JsonClass(generateAdapter = true)
@Keep
data class EventInfoModel(
    @JsonName("layout")
    var layout: EventLayoutModel? = null,
    @JsonName("publishers")
    var publishers: MutableList<PublisherModel>? = null
)
