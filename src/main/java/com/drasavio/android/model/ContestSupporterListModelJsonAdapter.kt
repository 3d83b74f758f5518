/*
 * Converts ContestSupporterListModel to and from JSON with Moshi. A boxed Long adapter handles
 * count, and a List<ContestSupporterModel> adapter handles rows, passing each row through the
 * adapter Moshi finds for ContestSupporterModel. fromJson accepts the keys in any order, and
 * toJson writes count then rows.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContestSupporterListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContestSupporterListModel>() {
    private val options: Options =
        Options.of("count", "rows")

    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, setOf(), "count")

    private val nullableListOfContestSupporterModelAdapter:
            JsonAdapter<List<ContestSupporterModel>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ContestSupporterModel::class.java), setOf(), "rows")

    /**
     * Capacity 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("ContestSupporterListModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ContestSupporterListModel {
        reader.beginObject()
        var count: Long? = null
        var rows: List<ContestSupporterModel>? = null
        while (reader.hasNext()) {
            // Index 0 maps to count and 1 to rows, matching the order in options. A repeated key
            // keeps its last value.
            when (reader.selectName(this.options)) {
                0 -> {
                    count = this.nullableLongAdapter.fromJson(reader)
                }
                1 -> {
                    rows = this.nullableListOfContestSupporterModelAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestSupporterListModel(
            count = count,
            rows = rows
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContestSupporterListModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        this.nullableLongAdapter.toJson(writer, value_.count)
        writer.name("rows")
        this.nullableListOfContestSupporterModelAdapter.toJson(writer, value_.rows)
        writer.endObject()
    }
}
