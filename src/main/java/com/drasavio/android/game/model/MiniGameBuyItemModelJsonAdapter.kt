/*
 * Converts MiniGameBuyItemModel to and from a JSON object with snake_case keys through Moshi.
 * Construction gets one delegate adapter per value type from the given Moshi instance. fromJson
 * walks the object key by key, sends each matched value to its delegate, then builds the model
 * from whatever was found. toJson writes all five keys back in a fixed order with the same
 * delegates.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import text.StringUtils

internal class MiniGameBuyItemModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniGameBuyItemModel>() {

    /**
     * The order here matters because selectName returns the position of the matched key, and the
     * when-branches in fromJson depend on it: item_id is 0 and metadata is 4.
     */
    private val options_: Options = Options.of(
        "item_id",
        "price",
        "description",
        "is_popup",
        "metadata",
    )

    /**
     * Used for both item_id and description, since both are nullable strings.
     */
    private val itemIdAdapter_: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "itemId",
    )

    private val priceAdapter_: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "price",
    )

    private val isPopupAdapter_: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPopup",
    )

    /**
     * Decodes metadata as a map with string keys and untyped values such as nested maps, lists,
     * strings, booleans or numbers, which arrive as Double.
     */
    private val metadataAdapter_: JsonAdapter<Map<String, Any?>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java,
        ),
        emptySet(),
        "metadata",
    )

    override fun fromJson(reader: JsonReader): MiniGameBuyItemModel {
        // Every local starts as null, so a key missing from the input leaves that property null in
        // the built model.
        var itemId: String? = null
        var price: Long? = null
        var description: String? = null
        var isPopup: Boolean? = null
        var metadata: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins. Unknown keys make
            // selectName return -1 and fall to else, which skips both the name and its value.
            when (reader.selectName(options_)) {
                0 -> itemId = itemIdAdapter_.fromJson(reader)
                1 -> price = priceAdapter_.fromJson(reader)
                2 -> description = itemIdAdapter_.fromJson(reader)
                3 -> isPopup = isPopupAdapter_.fromJson(reader)
                4 -> metadata = metadataAdapter_.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The metadata map is cast to the model's Map<String, Any> type without checking its
        // entries.
        return MiniGameBuyItemModel(
            itemId = itemId,
            price = price,
            description = description,
            isPopup = isPopup,
            metadata = metadata as Map<String, Any>?,
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniGameBuyItemModel?) {
        if (value_ == null) {
            // A null model is rejected rather than written as JSON null; the message points
            // callers to nullSafe() for that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item_id")
        itemIdAdapter_.toJson(writer, value_.itemId)
        writer.name("price")
        priceAdapter_.toJson(writer, value_.price)
        writer.name("description")
        itemIdAdapter_.toJson(writer, value_.description)
        writer.name("is_popup")
        isPopupAdapter_.toJson(writer, value_.isPopup)
        writer.name("metadata")
        metadataAdapter_.toJson(writer, value_.metadata)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(42, "GeneratedJsonAdapter(MiniGameBuyItemModel)")
}
