/*
 * Reads and writes ChargeStarForWatchingLiveModel as JSON with the keys enable and
 * charge_duration. fromJson scans the object, skips unknown keys, and builds the model only when
 * charge_duration was seen with a number. A missing charge_duration raises Moshi's
 * missing-property error. toJson writes both keys.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeStarForWatchingLiveModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChargeStarForWatchingLiveModel>() {
    private val options: Options = Options.of(
        "enable",
        "charge_duration"
    )
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enable"
    )
    /**
     * Primitive long adapter, because chargeDuration is a non-null Long; unlike the boxed Boolean
     * adapter, it does not accept a JSON null.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "chargeDuration"
    )
    override fun toString(): String {
        return StringUtils.buildString(52, "GeneratedJsonAdapter(ChargeStarForWatchingLiveModel)")
    }

    override fun fromJson(reader: JsonReader): ChargeStarForWatchingLiveModel {
        reader.beginObject()
        // Null here means the key hasn't been seen yet; enable may end up null, chargeDuration may
        // not.
        var chargeDuration: Long? = null
        var enable: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> enable = booleanAdapter.fromJson(reader)
                1 -> {
                    chargeDuration = longAdapter.fromJson(reader)
                    if (chargeDuration == null) {
                        throw Util.unexpectedNull(
                            "chargeDuration",
                            "charge_duration",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Reaching endObject without charge_duration leaves it null, so e.g. {"enable":true} ends
        // in the missingProperty error below.
        if (chargeDuration != null) {
            return ChargeStarForWatchingLiveModel(enable, chargeDuration)
        }
        throw Util.missingProperty(
            "chargeDuration",
            "charge_duration",
            reader
        )
    }

    override fun toJson(writer: JsonWriter, value: ChargeStarForWatchingLiveModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes enable even when it is null, then charge_duration, using the same key spelling
        // fromJson expects.
        writer.beginObject()
        writer.name("enable")
        booleanAdapter.toJson(writer, value.enable)
        writer.name("charge_duration")
        longAdapter.toJson(writer, value.chargeDuration)
        writer.endObject()
    }
}
