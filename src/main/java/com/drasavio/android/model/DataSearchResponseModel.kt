/*
 * Pairs a search result's type tag with its raw object map, and converts the map to a typed model
 * on demand.
 */
package com.drasavio.android.model

import androidx.annotation.Keep
import com.drasavio.commoncomponents.utils.MoshiHelper
import com.squareup.moshi.Json
import org.json.JSONObject

@Keep
data class DataSearchResponseModel(
    @Json(name = "type")
    val type: String?,
    @Json(name = "object")
    val objectData: Map<*, *>?,
) {
    /**
     * Recomputed on each read by serializing the map through JSONObject and parsing the string
     * with MoshiHelper; a null map yields null.
     */
    val data: Any?
        get() = if (objectData != null) {
            val objJson = JSONObject(objectData)
            // Only "event" gives EventModel; any other type, null included, gives
            // ChannelInformModel.
            if (type == TYPE_EVENT) {
                MoshiHelper.toObject(
                    objJson.toString(),
                    EventModel::class.java
                )
            } else {
                MoshiHelper.toObject(
                    objJson.toString(),
                    ChannelInformModel::class.java
                )
            }
        } else {
            null
        }
    companion object{
        const val TYPE_EVENT = "event"
        const val TYPE_CHANNEL = "channel"
    }
}
