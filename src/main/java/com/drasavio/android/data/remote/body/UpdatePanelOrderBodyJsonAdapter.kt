/*
 * Converts UpdatePanelOrderBody to and from a JSON object whose single key, "ids", holds a list of
 * strings. fromJson reads keys in any order and skips unknown ones, while toJson always writes
 * "ids". The list adapter is resolved from Moshi once, at construction, and both directions reuse
 * it.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class UpdatePanelOrderBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdatePanelOrderBody>() {

    private val options: JsonReader.Options = JsonReader.Options.of("ids")
    private val idsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "ids",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(UpdatePanelOrderBody)"

    override fun fromJson(reader: JsonReader): UpdatePanelOrderBody {
        var ids: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "ids" and -1 for any other key; a repeated "ids" key
            // overwrites the earlier list.
            when (reader.selectName(this.options)) {
                0 -> ids = this.idsAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "ids",
                    "ids",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A JSON null for ids fails above with unexpectedNull, while an object lacking the key
        // reaches here with ids still null and fails with missingProperty.
        return UpdatePanelOrderBody(ids = ids ?: throw missingProperty("ids", "ids", reader))
    }

    override fun toJson(writer: JsonWriter, value: UpdatePanelOrderBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("ids")
        this.idsAdapter.toJson(writer, value.ids)
        writer.endObject()
    }
}
