/*
 * Converts EarningReportDetailDisplayModel to and from JSON with Moshi. fromJson reads revenue and
 * title in any order and skips other keys. Because neither property has a default, it calls the
 * constructor directly, with no mask. A missing or null title fails the parse, while a missing
 * revenue stays null. toJson writes both fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EarningReportDetailDisplayModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EarningReportDetailDisplayModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("revenue", "title")

    private val revenueAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "revenue")

    /**
     * The primitive Int type makes this adapter reject a JSON null instead of returning it.
     */
    private val titleAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "title")

    override fun fromJson(reader: JsonReader): EarningReportDetailDisplayModel {
        var revenue: String? = null
        // Kept nullable so that, after the loop, an absent title can be told apart from a read
        // one.
        var title: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    revenue = revenueAdapter.fromJson(reader)
                }

                1 -> {
                    title = titleAdapter.fromJson(reader)
                    if (title == null) {
                        // Reports an explicit null title right away, naming the property and the
                        // JSON key.
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are consumed whole so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the title key never appeared, title is still null here and missingProperty is thrown
        // instead of building the object.
        return EarningReportDetailDisplayModel(
            revenue = revenue,
            title = title
                    ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EarningReportDetailDisplayModel?) {
        if (value == null) {
            // Null models are rejected; wrap with nullSafe() to allow them.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("revenue")
        revenueAdapter.toJson(writer, value.revenue)

        writer.name("title")
        titleAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(EarningReportDetailDisplayModel)"
}
