/*
 * Reads and writes TalraLinGiftInfo as a JSON object with seven keys, using one Moshi adapter per
 * value type rather than per property. fromJson walks the object once, assigning each matched key
 * to a local and skipping unknown keys with their values. Fields absent from the input stay null.
 * toJson emits all seven keys in declaration order.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalraLinGiftInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TalraLinGiftInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "eventId", "goal", "start", "end", "active", "sum")

    /**
     * Shared by id and eventId, since both are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by goal, start, end and sum. A JSON number too large for a Long, or one with a
     * fractional part, makes reading fail rather than be truncated.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "goal")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    override fun fromJson(reader: JsonReader): TalraLinGiftInfo {
        var id: String? = null

        var eventId: String? = null

        var goal: Long? = null

        var start: Long? = null

        var end: Long? = null

        var active: Boolean? = null

        var sum: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Case numbers are the positions in options, and -1 means a key not in that list.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> eventId = stringAdapter.fromJson(reader)
                2 -> goal = longAdapter.fromJson(reader)
                3 -> start = longAdapter.fromJson(reader)
                4 -> end = longAdapter.fromJson(reader)
                5 -> active = booleanAdapter.fromJson(reader)
                6 -> sum = longAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalraLinGiftInfo(id, eventId, goal, start, end, active, sum)
    }

    override fun toJson(writer: JsonWriter, value_: TalraLinGiftInfo?) {
        // Writing a null model is refused here, so callers that need null output must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("eventId")
        stringAdapter.toJson(writer, value_.eventId)
        writer.name("goal")
        longAdapter.toJson(writer, value_.goal)
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.name("active")
        booleanAdapter.toJson(writer, value_.active)
        writer.name("sum")
        longAdapter.toJson(writer, value_.sum)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalraLinGiftInfo)"
}
