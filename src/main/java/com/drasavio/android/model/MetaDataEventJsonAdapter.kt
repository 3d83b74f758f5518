/*
 * Converts MetaDataEvent to and from JSON with keys event_code, start_at and status. Every field
 * is non-null, so fromJson first collects values into nullable locals and then checks them. A key
 * given as JSON null fails at once through unexpectedNull. A key that never appeared fails after
 * the object closes through missingProperty. Unknown keys are skipped.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [MetaDataEvent].
 */
public class MetaDataEventJsonAdapter(moshi: Moshi) :
        JsonAdapter<com.drasavio.android.model.MetaDataEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event_code",
            "start_at", "status")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(),
            "eventCode")

    /**
     * Looked up for the primitive long type, so startAt is read and written as a JSON number.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "startAt")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MetaDataEvent").append(')')
    }

    override fun fromJson(reader: JsonReader): com.drasavio.android.model.MetaDataEvent {
        var eventCode: String? = null
        var startAt: Long? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws at once, and the error names both eventCode and
                    // event_code.
                    eventCode =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventCode", "event_code", reader)
                }
                1 -> {
                    startAt =
                            longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startAt", "start_at", reader)
                }
                2 -> {
                    status =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in parameter order, so if both event_code and status are missing, the
        // error reports eventCode.
        return MetaDataEvent(
                eventCode = eventCode ?: throw Util.missingProperty("eventCode", "event_code", reader),
                startAt = startAt ?: throw Util.missingProperty("startAt", "start_at", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader)
                )
    }

    /**
     * Writes all three keys in declaration order. A null model throws, so callers that need null
     * output wrap the adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: com.drasavio.android.model.MetaDataEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event_code")
        stringAdapter.toJson(writer, value_.eventCode)
        writer.name("start_at")
        longAdapter.toJson(writer, value_.startAt)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
