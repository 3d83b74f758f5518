/*
 * Converts ConsumptionData to and from JSON with Moshi under the key event_code. Unlike the body
 * adapter, it accepts a missing key or a null value and leaves eventCode null. Unknown keys are
 * skipped, and writing emits event_code with whatever value the object holds.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConsumptionDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsumptionData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_code")

    /**
     * The lookup is the same as for a non-null String, but the declared type lets this adapter
     * return null for a JSON null.
     */
    private val eventCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "eventCode")

    override fun fromJson(reader: JsonReader): ConsumptionData {
        reader.beginObject()
        var eventCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is stored as is, with no unexpectedNull check.
                0 -> eventCode = eventCodeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key was absent, eventCode stays null and the object is still built.
        return ConsumptionData(eventCode = eventCode)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConsumptionData?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_code")
        eventCodeAdapter.toJson(writer, value_.eventCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(ConsumptionData)") }
}
