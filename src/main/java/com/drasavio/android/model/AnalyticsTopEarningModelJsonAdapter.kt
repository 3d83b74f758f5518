/*
 * Converts AnalyticsTopEarningModel values to and from JSON objects through Moshi. fromJson walks
 * the object key by key and uses the index from options to pick the local variable to fill. It
 * then passes all eight locals by name to the constructor, and keys never seen stay null. Seven
 * string properties share one delegate, while time uses a boxed Long delegate. toJson writes all
 * eight names in the same order as options, using "currency_display" for currencyDisplay.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [AnalyticsTopEarningModel].
 */
class AnalyticsTopEarningModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsTopEarningModel>() {
    /**
     * Position matters: index 4, "currency_display", feeds currencyDisplay, and index 6, "time",
     * is the only key read as a Long.
     */
    private val options = Options.of(
        "thumbnail", "title", "revenue", "currency", "currency_display", "display", "time", "tag"
    )
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "thumbnail")
    private val longAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "time")

    /**
     * No key is required and no explicit null check is made, so an empty object yields a model
     * with every property null.
     */
    override fun fromJson(reader: JsonReader): AnalyticsTopEarningModel? {
        var thumbnail: String? = null
        var title: String? = null
        var revenue: String? = null
        var currency: String? = null
        var currencyDisplay: String? = null
        var display: String? = null
        var time: Long? = null
        var tag: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> thumbnail = stringAdapter.fromJson(reader)
                1 -> title = stringAdapter.fromJson(reader)
                2 -> revenue = stringAdapter.fromJson(reader)
                3 -> currency = stringAdapter.fromJson(reader)
                4 -> currencyDisplay = stringAdapter.fromJson(reader)
                5 -> display = stringAdapter.fromJson(reader)
                6 -> time = longAdapter.fromJson(reader)
                7 -> tag = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed as a name and value together, which keeps the
                    // reader aligned for the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AnalyticsTopEarningModel(
            thumbnail = thumbnail,
            title = title,
            revenue = revenue,
            currency = currency,
            currencyDisplay = currencyDisplay,
            display = display,
            time = time,
            tag = tag
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsTopEarningModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("revenue")
        stringAdapter.toJson(writer, value.revenue)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("currency_display")
        stringAdapter.toJson(writer, value.currencyDisplay)
        writer.name("display")
        stringAdapter.toJson(writer, value.display)
        writer.name("time")
        longAdapter.toJson(writer, value.time)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }

    /**
     * Capacity 46 matches the built string: 21 prefix characters, 24 for the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("AnalyticsTopEarningModel").append(')')
    }
}
