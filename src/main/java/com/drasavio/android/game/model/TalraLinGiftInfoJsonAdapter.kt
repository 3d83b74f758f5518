/*
 * Converts TalraLinGiftInfo to and from a flat JSON object. fromJson fills seven nullable locals
 * from the matching keys and builds the data class once the object ends. toJson writes the same
 * keys back in the order of the options list.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options

/**
 * Maps the seven TalraLinGiftInfo keys; id and eventId share one String adapter, the three time
 * and amount keys one Long adapter.
 */
class TalraLinGiftInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TalraLinGiftInfo>() {
    private val options: Options =
        Options.of("id", "eventId", "goal", "start", "end", "active", "sum")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "goal")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "active")

    override fun toString(): String = "GeneratedJsonAdapter(" + "TalraLinGiftInfo" + ")"

    /**
     * Every field is nullable, so absent keys give null rather than an error; unknown keys are
     * skipped and a repeated key keeps its last value. For example, {"goal":10,"sum":4} gives goal
     * 10 and sum 4, leaves the rest null, and makes isFailed true.
     */
    override fun fromJson(reader: JsonReader): TalraLinGiftInfo {
        var id: String? = null
        var eventId: String? = null
        var goal: Long? = null
        var start: Long? = null
        var end: Long? = null
        var active: Boolean? = null
        var sum: Long? = null

        // beginObject throws when the next token is not the start of an object, so arrays or
        // primitives are rejected here.
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order given to Options.of, so both lists must change
            // together.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> eventId = stringAdapter.fromJson(reader)
                2 -> goal = longAdapter.fromJson(reader)
                3 -> start = longAdapter.fromJson(reader)
                4 -> end = longAdapter.fromJson(reader)
                5 -> active = booleanAdapter.fromJson(reader)
                6 -> sum = longAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for the
        // caller.
        reader.endObject()
        return TalraLinGiftInfo(
            id = id,
            eventId = eventId,
            goal = goal,
            start = start,
            end = end,
            active = active,
            sum = sum,
        )
    }

    /**
     * All seven keys are written every time, in the order of Options.of, and null fields are
     * passed to their adapters as null.
     */
    override fun toJson(writer: JsonWriter, value_: TalraLinGiftInfo?) {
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
}
