/*
 * Converts ConsumptionDataBody to and from JSON with Moshi under the single key event_code.
 * Reading rejects a null value as soon as it is read and rejects a missing key after the object
 * closes. Writing always emits that one key. Because there are no defaulted parameters, the
 * constructor is called directly, with no mask and no reflection.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsumptionDataBodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConsumptionDataBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_code")

    private val eventCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eventCode")

    override fun fromJson(reader: JsonReader): ConsumptionDataBody {
        reader.beginObject()
        var eventCode: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws immediately, before the object is fully read.
                0 -> eventCode = eventCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCode", "event_code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject, so an object with no event_code key fails here, after unknown keys
        // have been skipped.
        return ConsumptionDataBody(eventCode = eventCode ?: throw Util.missingProperty("eventCode", "event_code", reader))
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConsumptionDataBody?,
    ) {
        // Only non-null values are written. Use nullSafe() when null is possible.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_code")
        eventCodeAdapter.toJson(writer, value_.eventCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ConsumptionDataBody)") }
}
