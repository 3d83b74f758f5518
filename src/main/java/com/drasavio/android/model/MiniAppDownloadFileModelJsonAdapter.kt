/*
 * Moshi adapter that turns a JSON object with "title", "type" and "url" keys into a
 * MiniAppDownloadFileModel and back, reading and writing all three through one nullable String
 * adapter. fromJson walks the object's keys, matches each one by its position in options and
 * builds the model from what it found. toJson always writes the three keys in the same order.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MiniAppDownloadFileModelJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<MiniAppDownloadFileModel>() {
    /**
     * The index of each name here is the number fromJson branches on (title 0, type 1, url 2), so
     * reordering these names without changing the branches would put values in the wrong fields.
     */
    private val options: Options =
        Options.of("title", "type", "url")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): MiniAppDownloadFileModel {
        // Every field starts as null, so a key missing from the JSON leaves that field null in the
        // model. If a key appears twice, the last value wins.
        var title: String? = null
        var type: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> type = stringAdapter.fromJson(reader)
                2 -> url = stringAdapter.fromJson(reader)

                -1 -> {
                    // -1 means the key is not in options. Skipping both the name and its value
                    // keeps the reader lined up on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return MiniAppDownloadFileModel(
            title = title,
            type = type,
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: MiniAppDownloadFileModel?) {
        if (value === null) {
            // A null model is rejected here; callers that need to write null must go through a
            // nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString() = StringUtils.decode(46, "GeneratedJsonAdapter(MiniAppDownloadFileModel)")
}
