/*
 * Maps between a single-key JSON object and SubscriptionTosContentModel. fromJson scans the
 * object, keeps the last "content" value and skips every other key along with its value, then
 * builds the model. toJson writes back just that one key.
 */
package com.drasavio.android.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes [SubscriptionTosContentModel] as a JSON object; "content" is required.
 */
class SubscriptionTosContentModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<SubscriptionTosContentModel>() {

    private val options = Options.of("content")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "content")

    override fun fromJson(reader: JsonReader): SubscriptionTosContentModel {
        reader.beginObject()
        var content: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "content" fails at once through Util.unexpectedNull,
                // before the rest of the object is read.
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "content", "content", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails only after the whole object is consumed, through
        // Util.missingProperty. So {} fails here, while {"content":null} already failed inside the
        // loop.
        return SubscriptionTosContentModel(content = content ?: throw Util.missingProperty(
            "content", "content", reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionTosContentModel?) {
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("content")
        stringAdapter.toJson(writer, value.content)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionTosContentModel)"
}
