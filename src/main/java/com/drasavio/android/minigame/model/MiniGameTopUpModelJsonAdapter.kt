/*
 * Converts between JSON objects and MiniGameTopUpModel in the same way as the adapters beside it.
 * Moshi-supplied adapters are built once per instance, keys are looked up through a precomputed
 * options table, and the model is constructed by position from nullable locals. Unknown keys are
 * skipped, missing ones leave their property null, and a repeated key keeps the last value read.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniGameTopUpModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<MiniGameTopUpModel>() {
    val options: JsonReader.Options =
            JsonReader.Options.of("amount", "metadata", "description", "is_popup")

    val longAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "amount")

    /**
     * Types.subtypeOf(Any) builds the wildcard "? extends Object", the Java form of the star
     * projection in Map<String, *>, so the requested type lines up with the property. Numbers
     * inside the map still come back as Double.
     */
    val metadataAdapter: JsonAdapter<Map<String, *>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Types.subtypeOf(Any::class.java)), emptySet(), "metadata")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPopup")

    override fun toString(): String  = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("MiniGameTopUpModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MiniGameTopUpModel {
        reader.beginObject()

        var amount: Long? = null
        var metadata: Map<String, *>? = null
        var description: String? = null
        var isPopup: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> amount = longAdapter.fromJson(reader)
                1 -> metadata = metadataAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> isPopup = booleanAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return MiniGameTopUpModel(
                amount,
                metadata,
                description,
                isPopup
        )
    }

    override fun toJson(writer: JsonWriter, value: MiniGameTopUpModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Key names written here must equal those in options, or a written object would not read
        // back. A key spelled differently would fall to the -1 branch and be skipped.
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("metadata")
        metadataAdapter.toJson(writer, value.metadata)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("is_popup")
        booleanAdapter.toJson(writer, value.isPopup)
        writer.endObject()
    }
}
