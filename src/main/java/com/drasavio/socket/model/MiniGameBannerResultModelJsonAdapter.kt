/*
 * Reads and writes MiniGameBannerResultModel as a JSON object with the keys type, cmd, time_ms and
 * data, passing each value to an adapter taken from the supplied Moshi. fromJson fills four locals
 * from whichever keys appear, in any order, and builds the model with absent keys left null.
 * toJson writes all four keys on every call.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("UNCHECKED_CAST", "SpellCheckingInspection")
class MiniGameBannerResultModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MiniGameBannerResultModel>() {

    /**
     * The key order here fixes the indexes selectName returns: 0 is type, 1 is cmd, 2 is time_ms
     * and 3 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "cmd", "time_ms", "data")

    /**
     * One String adapter serves both type and cmd.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timeMs")

    private val dataAdapter: JsonAdapter<MiniGameBannerModel?> = moshi.adapter(MiniGameBannerModel::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): MiniGameBannerResultModel {
        reader.beginObject()
        var type: String? = null
        var cmd: String? = null
        var timeMs: Long? = null
        var data: MiniGameBannerModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys give -1, and both the name and the value must be skipped so the
                    // reader ends up at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader)
                1 -> cmd = stringAdapter.fromJson(reader)
                2 -> timeMs = longAdapter.fromJson(reader)
                3 -> data = dataAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MiniGameBannerResultModel(
            type = type,
            cmd = cmd,
            timeMs = timeMs,
            data = data
        )
    }

    /**
     * A null model throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MiniGameBannerResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("cmd")
        stringAdapter.toJson(writer, value_.cmd)
        writer.name("time_ms")
        longAdapter.toJson(writer, value_.timeMs)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(")
        append("MiniGameBannerResultModel")
        append(')')
    }
}
