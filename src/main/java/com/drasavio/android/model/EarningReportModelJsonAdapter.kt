/*
 * Converts EarningReportModel to and from a JSON object with the keys "date", "total" and
 * "details". fromJson accepts the names in any order, routes each known one by its option index to
 * the adapter for that field, skips the others, and builds the model once the object closes.
 * toJson writes the three keys in a fixed order. The details list is read and written element by
 * element through the adapter Moshi supplies for EarningReportDetailModel.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EarningReportModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EarningReportModel>() {
    /**
     * Indexes 0, 1 and 2 here must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "date",
        "total",
        "details"
    )

    private val dateAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "date"
    )

    private val totalAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "total"
    )

    /**
     * MutableList::class.java is java.util.List, so Moshi returns its collection adapter, which
     * hands each element to the EarningReportDetailModel adapter.
     */
    private val detailsAdapter: JsonAdapter<List<EarningReportDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                EarningReportDetailModel::class.java
            ), emptySet(),
            "details"
        )

    override fun fromJson(reader: JsonReader): EarningReportModel {
        var date: Long? = null
        var total: Float? = null
        var details: List<EarningReportDetailModel>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = dateAdapter.fromJson(reader)
                1 -> total = totalAdapter.fromJson(reader)
                2 -> details = detailsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningReportModel(
            date = date,
            total = total,
            details = details
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningReportModel?) {
        // A null value is rejected here; wrapping this adapter with nullSafe() makes it write a
        // JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("details")
        detailsAdapter.toJson(writer, value.details)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EarningReportModel" + ")"
    }
}
