/*
 * Converts between JSON objects and MiniGameBuyItemModel, mapping item_id and is_popup to itemId
 * and isPopup. The adapter for each value type is fetched from Moshi once, at construction, and
 * reused in both directions. fromJson collects values by key index, skips unknown keys and builds
 * the model from five nullable locals, while toJson writes every key in table order. Input whose
 * next value is not an object fails at beginObject.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniGameBuyItemModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MiniGameBuyItemModel>() {
    val options: JsonReader.Options =
            JsonReader.Options.of("item_id", "price", "description", "is_popup", "metadata")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "itemId")

    /**
     * The boxed Long adapter lets a JSON null price become null instead of failing.
     */
    val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "price")

    val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPopup")

    /**
     * Values of type Any are read by Moshi's generic object adapter, so a JSON number such as 5
     * arrives as the Double 5.0, not as an Int or Long.
     */
    val metadataAdapter: JsonAdapter<Map<String, Any>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "metadata")

    override fun toString(): String  = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("MiniGameBuyItemModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MiniGameBuyItemModel {
        reader.beginObject()

        var itemId: String? = null
        var price: Long? = null
        var description: String? = null
        var isPopup: Boolean? = null
        var metadata: Map<String, Any>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> itemId = stringAdapter.fromJson(reader)
                1 -> price = longAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> isPopup = booleanAdapter.fromJson(reader)
                4 -> metadata = metadataAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MiniGameBuyItemModel(
                itemId,
                price,
                description,
                isPopup,
                metadata
        )
    }

    override fun toJson(writer: JsonWriter, value: MiniGameBuyItemModel?) {
        // Throws for a null model, so a caller that may pass null must use the nullSafe() wrapper
        // named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("item_id")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("price")
        longAdapter.toJson(writer, value.price)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("is_popup")
        booleanAdapter.toJson(writer, value.isPopup)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }
}
