/*
 * Reads and writes CreateChannelPanelBody as a JSON object with four string keys. fromJson gathers
 * each known key into a local variable, skips every other key and then builds the body. toJson
 * always writes all four names in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [CreateChannelPanelBody]
 */
class CreateChannelPanelBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChannelPanelBody>() {
    /**
     * The order here fixes the indices that selectName returns, so it must match the 0 to 3
     * branches in fromJson.
     */
    private val options = Options.of("title", "image", "url", "description")

    /**
     * A single String adapter serves all four fields, both when reading and when writing.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): CreateChannelPanelBody {
        reader.beginObject()
        // A key that is absent leaves its local at null. If a key appears twice, the later value
        // overwrites the earlier one.
        var title: String? = null
        var image: String? = null
        var url: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> image = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value are skipped so that the reader moves on to the
                    // next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateChannelPanelBody(
            title = title,
            image = image,
            url = url,
            description = description
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateChannelPanelBody?) {
        if (value == null) {
            // A null body is rejected here instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.endObject()
    }

    /**
     * The capacity is 21 characters for the prefix, plus 22 for the class name, plus 1 for the
     * parenthesis, which gives 44.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CreateChannelPanelBody").append(')')
    }
}
