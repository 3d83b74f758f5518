/*
 * Converts EarningReportDetailModel to and from a JSON object with the keys "revenue" and
 * "category". Reading walks the object's names once, matches each against the prepared options,
 * hands its value to the adapter for that field's type, and then builds the model from whatever
 * was found. Writing emits both keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EarningReportDetailModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<EarningReportDetailModel>() {
    /**
     * Option indexes follow this order, 0 for revenue and 1 for category, and the when in fromJson
     * relies on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "revenue",
        "category"
    )

    private val revenueAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(),
        "revenue"
    )

    private val categoryAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "category"
    )

    override fun fromJson(reader: JsonReader): EarningReportDetailModel {
        // Keys that never appear leave their field null, and a repeated key keeps its last value.
        var revenue: Float? = null
        var category: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> revenue = revenueAdapter.fromJson(reader)
                1 -> category = categoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EarningReportDetailModel(
            revenue = revenue,
            category = category
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningReportDetailModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("revenue")
        revenueAdapter.toJson(writer, value.revenue)
        writer.name("category")
        categoryAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "EarningReportDetailModel" + ")"
    }
}
