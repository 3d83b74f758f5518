/*
 * Reads and writes WatchAdsModel as a JSON object whose only used key is "interaction_id".
 * fromJson skips every other key and fails if that key is null or missing, so a successful read
 * yields a non-null id. toJson writes just that one key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WatchAdsModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchAdsModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interaction_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "interactionId")

    override fun fromJson(reader: JsonReader): WatchAdsModel {
        var interactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once, naming both the property and the key; a
                // repeated key keeps its last value.
                0 -> interactionId =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interactionId", "interaction_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching the end of the object without the key throws a missing-property error instead
        // of building the model.
        return WatchAdsModel(interactionId = interactionId ?: throw Util.missingProperty("interactionId", "interaction_id", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: WatchAdsModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("interaction_id")
        stringAdapter.toJson(writer, value.interactionId)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of the returned text.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(WatchAdsModel)") }
}
