/*
 * Converts TalraLinGiftListenerModel to and from JSON using one string adapter for all three
 * fields. fromJson assigns type, action and event_id by their position in options and ignores
 * other keys. toJson writes the same three keys back, using event_id rather than the property
 * name.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalraLinGiftListenerModelJsonAdapter(moshi: Moshi) : JsonAdapter<TalraLinGiftListenerModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "action", "event_id")

    /**
     * A boxed String adapter that accepts JSON null, so each field may be absent or null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "type")

    override fun fromJson(reader: JsonReader): TalraLinGiftListenerModel {
        var type: String? = null

        var action: String? = null

        var eventId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader)
                1 -> action = stringAdapter.fromJson(reader)
                // Only the snake_case key event_id matches here, so an input key spelled eventId
                // falls to -1 and is skipped.
                2 -> eventId = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalraLinGiftListenerModel(type, action, eventId)
    }

    override fun toJson(writer: JsonWriter, value_: TalraLinGiftListenerModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("action")
        stringAdapter.toJson(writer, value_.action)
        writer.name("event_id")
        stringAdapter.toJson(writer, value_.eventId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalraLinGiftListenerModel)"
}
