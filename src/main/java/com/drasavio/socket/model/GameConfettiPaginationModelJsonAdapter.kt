/*
 * Reading walks the object's keys once, matching each against three fixed names and keeping the
 * last value seen for a repeated key; writing emits all three names in a fixed order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameConfettiPaginationModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameConfettiPaginationModel>() {

    /**
     * Index order here must match the when branches below: 0 skip, 1 limit, 2 total.
     */
    private val options: Options = Options.of("skip", "limit", "total")

    /**
     * One boxed-Int adapter serves all three fields, so a JSON null reads as null.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "skip")

    override fun fromJson(reader: JsonReader): GameConfettiPaginationModel {
        var skip: Int? = null
        var limit: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> skip = integerAdapter.fromJson(reader)
                1 -> limit = integerAdapter.fromJson(reader)
                2 -> total = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GameConfettiPaginationModel(skip, limit, total)
    }

    /**
     * Null fields end up as JSON null or are left out, depending on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: GameConfettiPaginationModel?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("skip")
        integerAdapter.toJson(writer, value.skip)
        writer.name("limit")
        integerAdapter.toJson(writer, value.limit)
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GameConfettiPaginationModel)"
}
