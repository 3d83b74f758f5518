/*
 * Converts StripeLinkModel to and from JSON with Moshi. Both properties are nullable and have no
 * defaults, so fromJson needs no presence mask or reflective constructor. A missing key simply
 * stays null, and the primary constructor is called directly.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StripeLinkModelJsonAdapter(moshi: Moshi) : JsonAdapter<StripeLinkModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "expires_at")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "url")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "expiresAt")

    override fun fromJson(reader: JsonReader): StripeLinkModel {
        var url: String? = null
        var expiresAt: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name gives -1 and is skipped together with its value. A repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    url = stringAdapter.fromJson(reader)
                1 ->
                    expiresAt = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // A missing key and an explicit JSON null both arrive here as null, and the two cannot be
        // told apart.
        return StripeLinkModel(
                url,
                expiresAt
        )
    }

    override fun toJson(writer: JsonWriter, value: StripeLinkModel?) {
        // A null model needs a nullSafe() wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("expires_at")
        longAdapter.toJson(writer, value.expiresAt)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(37, "GeneratedJsonAdapter(StripeLinkModel)")
    }
}
