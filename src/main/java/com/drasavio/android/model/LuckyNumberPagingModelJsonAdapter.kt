/*
 * Moshi adapter for LuckyNumberPagingModel. All four keys share a single nullable Int adapter.
 * Reading matches keys by index, leaves missing keys null and skips unknown ones. Writing emits
 * pagination, total, offset and limit in that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LuckyNumberPagingModelJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyNumberPagingModel>() {

    /**
     * Positions 0 to 3 must line up with the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pagination", "total", "offset", "limit")

    /**
     * Boxed Integer type, so JSON null can land in the nullable Int fields.
     */
    val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "pagination")

    override fun fromJson(reader: JsonReader): LuckyNumberPagingModel {
        reader.beginObject()
        var pagination: Int? = null
        var total: Int? = null
        var offset: Int? = null
        var limit: Int? = null
        while (reader.hasNext()) {
            // -1 means the key is not in options. A duplicate key keeps its last value.
            when (reader.selectName(options)) {
                0 -> pagination = integerAdapter.fromJson(reader)
                1 -> total = integerAdapter.fromJson(reader)
                2 -> offset = integerAdapter.fromJson(reader)
                3 -> limit = integerAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no validation, so an empty object yields all four fields null.
        return LuckyNumberPagingModel(pagination, total, offset, limit)
    }

    override fun toJson(writer: JsonWriter, value_: LuckyNumberPagingModel?) {
        // A null model throws here. Use nullSafe() for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        integerAdapter.toJson(writer, value_.pagination)
        writer.name("total")
        integerAdapter.toJson(writer, value_.total)
        writer.name("offset")
        integerAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        integerAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "LuckyNumberPagingModel" + ")")

}
