/*
 * Reads and writes PaginationModel as a JSON object through Moshi, with one nullable Int adapter
 * shared by total, offset and limit. The index from the options table picks the field in fromJson.
 * toJson writes the same three keys in table order.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationModel>() {

    /**
     * This order fixes selectName's result: 0 is total, 1 is offset and 2 is limit.
     */
    private val options: Options = Options.of("total", "offset", "limit")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "total")

    override fun toString(): String = StringUtils.withCapacity(37, "GeneratedJsonAdapter(PaginationModel)")

    override fun fromJson(reader: JsonReader): PaginationModel {
        var total: Int? = null
        var offset: Int? = null
        var limit: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped with their value. Missing keys leave their
            // field null, so an empty object decodes to all nulls.
            when (reader.selectName(options)) {
                0 -> total = integerAdapter.fromJson(reader)

                1 -> offset = integerAdapter.fromJson(reader)

                2 -> limit = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaginationModel(
            total = total,
            offset = offset,
            limit = limit
        )
    }

    /**
     * A null model throws rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: PaginationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        integerAdapter.toJson(writer, value_.total)
        writer.name("offset")
        integerAdapter.toJson(writer, value_.offset)
        writer.name("limit")
        integerAdapter.toJson(writer, value_.limit)
        writer.endObject()
    }

}
