/*
 * Reads and writes WatchAdsResponse as a JSON object whose "data" key holds an object of string
 * values. A map adapter obtained from Moshi handles the nested object. This class only finds the
 * key, skips all other keys and rejects data that is null or absent.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WatchAdsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WatchAdsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType builds Map<String, String> at runtime, since a class literal
     * alone would lose the type arguments the map adapter needs.
     */
    private val mapAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): WatchAdsResponse {
        var data: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null data throws immediately; the error names the property "data_" and the key
                // "data".
                0 -> data =
                    mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key fails here instead of producing a response with no map.
        return WatchAdsResponse(data = data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value: WatchAdsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        mapAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(WatchAdsResponse)") }
}
