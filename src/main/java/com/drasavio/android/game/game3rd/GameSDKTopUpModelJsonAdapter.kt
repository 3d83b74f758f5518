/*
 * Converts GameSDKTopUpModel to and from a JSON object with the keys amount, is_popup, channel_id
 * and metadata, handing each value to a per-type Moshi adapter built once in the constructor.
 * fromJson matches keys by their position in the options list, leaves absent keys null and skips
 * unknown ones together with their values. toJson writes all four keys in a fixed order.
 */
package com.drasavio.android.game.game3rd

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameSDKTopUpModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameSDKTopUpModel>() {
    /**
     * The position of each name here is the case number in fromJson's when, so reordering this
     * list requires reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "is_popup", "channel_id", "metadata")

    private val amountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    private val isPopupAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPopup")

    private val channelIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "channelId")

    /**
     * Values in metadata are read as untyped JSON, so numbers come back as Double: an input of 5
     * is stored as 5.0.
     */
    private val metadataAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "metadata")

    override fun fromJson(reader: JsonReader): GameSDKTopUpModel {
        var amount: Long? = null

        var isPopup: Boolean? = null

        var channelId: String? = null
        var metadata: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, since each match simply
            // reassigns the local.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader)
                1 -> isPopup = isPopupAdapter.fromJson(reader)
                2 -> channelId = channelIdAdapter.fromJson(reader)
                3 -> metadata = metadataAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameSDKTopUpModel(amount, isPopup, channelId, metadata)
    }

    override fun toJson(writer: JsonWriter, value_: GameSDKTopUpModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("is_popup")
        isPopupAdapter.toJson(writer, value_.isPopup)
        writer.name("channel_id")
        channelIdAdapter.toJson(writer, value_.channelId)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameSDKTopUpModel)"
}
