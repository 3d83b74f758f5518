/*
 * Reads and writes EventCampaignModel as a JSON object holding only "id", using Moshi's String
 * adapter for the value.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EventCampaignModelJsonAdapter(moshi: Moshi) : JsonAdapter<EventCampaignModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): EventCampaignModel? {
        reader.beginObject()
        var id: String? = null
        while (reader.hasNext()) {
            // Unknown keys are skipped; a missing id leaves null, and a repeated id keeps the last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // With no default parameters, the constructor is called directly and no mask is needed.
        return EventCampaignModel(id)
    }

    override fun toJson(writer: JsonWriter, value: EventCampaignModel?) {
        // A null model throws rather than being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(").append("EventCampaignModel").append(')') }
}
