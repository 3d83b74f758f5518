/*
 * Reads and writes AnalyticsModel as a JSON object with four keys, each tied by its position in
 * options to one nullable Long field. All four values go through a single shared nullable Long
 * adapter. A key that is absent leaves its field null, and a key that is not known is skipped.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Maps AnalyticsModel to and from its snake_case JSON names; every field is nullable, so absent
 * keys and JSON nulls both stay null.
 */
class AnalyticsModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticsModel>() {
    /**
     * The order of these names is the index that selectName returns: live_duration 0,
     * total_view_time 1, peak_ccu 2, total_view 3. The when below relies on this order.
     */
    private val options: Options = Options.of("live_duration", "total_view_time", "peak_ccu", "total_view")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "liveDuration")

    override fun toString(): String = "GeneratedJsonAdapter(AnalyticsModel)"

    override fun fromJson(reader: JsonReader): AnalyticsModel {
        var liveDuration: Long? = null
        var totalViewTime: Long? = null
        var peakCcu: Long? = null
        var totalView: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For a key not in options, selectName returns -1, and both the name and its value are
            // skipped so the reader stays in step. For example, {"peak_ccu":5,"x":1} gives peakCcu
            // 5 and leaves the other fields null.
            when (reader.selectName(options)) {
                0 -> liveDuration = nullableLongAdapter.fromJson(reader)
                1 -> totalViewTime = nullableLongAdapter.fromJson(reader)
                2 -> peakCcu = nullableLongAdapter.fromJson(reader)
                3 -> totalView = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AnalyticsModel(liveDuration, totalViewTime, peakCcu, totalView)
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsModel?) {
        // A null model is refused here; the message names nullSafe() as the way to allow one.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // The four keys are always written in the same order as in options.
        writer.beginObject()
        writer.name("live_duration")
        nullableLongAdapter.toJson(writer, value.liveDuration)
        writer.name("total_view_time")
        nullableLongAdapter.toJson(writer, value.totalViewTime)
        writer.name("peak_ccu")
        nullableLongAdapter.toJson(writer, value.peakCcu)
        writer.name("total_view")
        nullableLongAdapter.toJson(writer, value.totalView)
        writer.endObject()
    }
}
