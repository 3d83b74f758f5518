/*
 * Reads and writes a report body: fromJson walks the object's keys, keeps entity_id and skips
 * every other key, then builds the body after endObject; toJson writes the one entity_id field
 * through the same string adapter.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Maps ReportEntityBody to and from {"entity_id": ...}; a missing or null entity_id is refused.
 */
class ReportEntityBodyJsonAdapter(moshi: Moshi) : JsonAdapter<ReportEntityBody>() {
    /**
     * selectName returns 0 for this single name and -1 for any other key.
     */
    private val options: Options = Options.of("entity_id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "entityId")

    override fun toString(): String = "GeneratedJsonAdapter(ReportEntityBody)"

    override fun fromJson(reader: JsonReader): ReportEntityBody {
        var entityId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If entity_id appears twice, the later value wins; an explicit null throws here
                // rather than at the missing-property check.
                0 -> entityId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entity_id", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // entityId is still null here only when the key never appeared, as in {} or {"other":1}.
        return ReportEntityBody(entityId ?: throw Util.missingProperty("entityId", "entity_id", reader))
    }

    override fun toJson(writer: JsonWriter, value: ReportEntityBody?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("entity_id")
        stringAdapter.toJson(writer, value.entityId)
        writer.endObject()
    }
}
