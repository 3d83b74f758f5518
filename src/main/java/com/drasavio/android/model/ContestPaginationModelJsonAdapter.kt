/*
 * Reads and writes ContestPaginationModel as a JSON object of three integers, all through one
 * boxed Int adapter. fromJson walks the keys, routes each known one by index and skips the rest,
 * so absent keys stay null. toJson writes all three keys, null values included.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestPaginationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestPaginationModel>() {

    private val options: Options = Options.of(
        "total",
        "offset",
        "limit",
    )

    /**
     * The boxed Int type gives a null-safe adapter, so a JSON null yields null, while a
     * non-integer number such as 2.5 throws a JsonDataException.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "total",
        )

    override fun fromJson(reader: JsonReader): ContestPaginationModel {
        reader.beginObject()
        var total: Int? = null
        var offset: Int? = null
        var limit: Int? = null
        while (reader.hasNext()) {
            // For {"limit": 20, "x": 1}, index 2 sets limit to 20, then -1 skips x, leaving total
            // and offset null.
            val index = reader.selectName(options)
            when (index) {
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
        return ContestPaginationModel(
            total = total,
            offset = offset,
            limit = limit,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContestPaginationModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        integerAdapter.toJson(writer, value.total)
        writer.name("offset")
        integerAdapter.toJson(writer, value.offset)
        writer.name("limit")
        integerAdapter.toJson(writer, value.limit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestPaginationModel)"
}
