/*
 * Converts ShortLinkDataModel to and from JSON with Moshi, using the wire names original_url and
 * params. Reading fills two locals by matching keys against options, then calls the constructor
 * directly. Both properties are nullable and have no defaults, so an absent key simply leaves
 * null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import util.StringUtils

class ShortLinkDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShortLinkDataModel>() {
    /**
     * Index 0 is original_url and index 1 is params, matching the when branches below.
     */
    private val options: Options = Options.of(
        "original_url",
        "params"
    )

    private val originalUrlAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "originalUrl")

    /**
     * Built for Map<String, Any>, so nested values come back as Moshi's generic types: maps,
     * lists, strings, Doubles for all numbers, and Booleans.
     */
    private val paramsAdapter: JsonAdapter<Map<String, Any>?> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "params"
        )

    override fun fromJson(reader: JsonReader): ShortLinkDataModel {
        var originalUrl: String? = null
        var params: Map<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> originalUrl = originalUrlAdapter.fromJson(reader)
                1 -> params = paramsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No mask or default constructor is needed, because neither property has a default.
        return ShortLinkDataModel(originalUrl, params)
    }

    override fun toJson(writer: JsonWriter, value: ShortLinkDataModel?) {
        // This adapter rejects a null model; wrapping it with nullSafe() allows one.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("original_url")
        originalUrlAdapter.toJson(writer, value.originalUrl)
        writer.name("params")
        paramsAdapter.toJson(writer, value.params)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(40, "GeneratedJsonAdapter(ShortLinkDataModel)")
    }
}
