/*
 * Converts MiniGameResultModel to and from a JSON object keyed type, cmd, time_ms, data and id.
 * Moshi sub-adapters are looked up once at construction: one String adapter serves the three
 * string fields, and separate adapters handle the boxed Long and the nested data model. fromJson
 * matches each key against the options list, skips unknown keys and leaves absent fields null.
 * toJson writes all five names in a fixed order and refuses a null model.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see com.drasavio.socket.model.MiniGameResultModel
 */
class MiniGameResultModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MiniGameResultModel>() {
    /**
     * Positions here are the indices selectName returns in fromJson, so this order must match the
     * when branches, with 0 as type and 4 as id.
     */
    private val options = JsonReader.Options.of(
        "type",
        "cmd",
        "time_ms",
        "data",
        "id",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    /**
     * Long::class.javaObjectType asks for java.lang.Long, so the adapter deals in the nullable
     * boxed value rather than a primitive long.
     */
    private val timeMsAdapter = moshi.adapter<Long>(
        Long::class.javaObjectType,
        emptySet(),
        "timeMs"
    )
    private val dataAdapter = moshi.adapter<MiniGameDataResultModel>(
        MiniGameDataResultModel::class.java,
        emptySet(),
        "data"
    )

    override fun fromJson(
        reader2: JsonReader
    ): MiniGameResultModel {
        // Locals start null, so any key missing from the JSON stays null in the built model; they
        // hide the stringAdapter field, which is why the reads below go through this.
        var stringAdapter: String? = null
        var stringAdapter2: String? = null
        var timeMs: Long? = null
        var data: MiniGameDataResultModel? = null
        var stringAdapter3: String? = null

        reader2.beginObject()
        while (reader2.hasNext()) {
            // A result of -1 means the name is not in options; a key that appears twice is read
            // twice, and the later value overwrites the earlier one.
            when (reader2.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader2.skipName()
                    reader2.skipValue()
                }

                0 -> stringAdapter = this.stringAdapter.fromJson(reader2)
                1 -> stringAdapter2 = this.stringAdapter.fromJson(reader2)
                2 -> timeMs = this.timeMsAdapter.fromJson(reader2)
                3 -> data = this.dataAdapter.fromJson(reader2)
                4 -> stringAdapter3 = this.stringAdapter.fromJson(reader2)
            }
        }
        reader2.endObject()
        // Arguments are passed by position in constructor order: type, cmd, timeMs, data, id.
        return MiniGameResultModel(
            stringAdapter,
            stringAdapter2,
            timeMs,
            data,
            stringAdapter3
        )
    }

    override fun toJson(
        writer2: JsonWriter,
        value_: MiniGameResultModel?
    ) {
        // A null model is refused here, so writing a JSON null needs the adapter wrapped with
        // nullSafe.
        var __value = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer2.beginObject()
        writer2.name("type")
        stringAdapter.toJson(writer2, __value.type)
        writer2.name("cmd")
        stringAdapter.toJson(writer2, __value.cmd)
        writer2.name("time_ms")
        timeMsAdapter.toJson(writer2, __value.timeMs)
        writer2.name("data")
        dataAdapter.toJson(writer2, __value.data)
        writer2.name("id")
        stringAdapter.toJson(writer2, __value.id)
        writer2.endObject()
    }

    override fun toString(): String {
        // Produces GeneratedJsonAdapter(MiniGameResultModel); 41 is only the builder's starting
        // capacity.
        var sb = StringBuilder(41)
        sb.append("GeneratedJsonAdapter(")
        sb.append("MiniGameResultModel")
        sb.append(')')
        return sb.toString()
    }
}
