/*
 * Reads and writes ChargeStarToLiveModel as a JSON object and requires charge_duration and fee to
 * be present and non-null. fromJson keeps each field in a nullable local while it scans keys in
 * any order. It checks the two required fields only after endObject, when it calls the
 * constructor. toJson writes all four keys in a fixed order through per-field adapters built once
 * from the Moshi instance.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeStarToLiveModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChargeStarToLiveModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "enable", "charge_duration", "enable_when_follower_reach", "fee"
    )
    private val enableAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "enable"
    )
    /**
     * Uses the primitive long type, so charge_duration has no null form; the nullable local in
     * fromJson only records whether the key was seen.
     */
    private val chargeDurationAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(), "chargeDuration"
    )
    private val enableWhenFollowerReachAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "enableWhenFollowerReach"
    )
    private val feeAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(), "fee"
    )

    override fun fromJson(reader: JsonReader): ChargeStarToLiveModel? {
        var enable: Boolean? = null
        var chargeDuration: Long? = null
        var enableWhenFollowerReach: Int? = null
        var fee: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    enable = enableAdapter.fromJson(reader)
                // A JSON null here raises an error that names both chargeDuration and
                // charge_duration, instead of being treated as an absent key.
                1 ->
                    chargeDuration = chargeDurationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chargeDuration", "charge_duration", reader
                        )
                2 ->
                    enableWhenFollowerReach = enableWhenFollowerReachAdapter.fromJson(reader)
                3 ->
                    fee = feeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("fee", "fee", reader)
                -1 -> {
                    // Unknown keys are dropped together with their whole value, including any
                    // nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys fail here. For example, {"enable":true,"fee":10} throws for
        // charge_duration, while {"charge_duration":60,"fee":10} yields null for both enable and
        // enableWhenFollowerReach.
        return ChargeStarToLiveModel(
            enable = enable,
            chargeDuration = chargeDuration
                ?: throw Util.missingProperty("chargeDuration", "charge_duration", reader),
            enableWhenFollowerReach = enableWhenFollowerReach,
            fee = fee ?: throw Util.missingProperty("fee", "fee", reader)
        )
    }

    /**
     * Nullable enable and enableWhenFollowerReach are passed to their adapters even when null, so
     * the writer's null settings decide whether those keys appear.
     */
    override fun toJson(writer: JsonWriter, value_: ChargeStarToLiveModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("enable")
        enableAdapter.toJson(writer, value_.enable)
        writer.name("charge_duration")
        chargeDurationAdapter.toJson(writer, value_.chargeDuration)
        writer.name("enable_when_follower_reach")
        enableWhenFollowerReachAdapter.toJson(writer, value_.enableWhenFollowerReach)
        writer.name("fee")
        feeAdapter.toJson(writer, value_.fee)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(43, "GeneratedJsonAdapter(ChargeStarToLiveModel)")
    }
}
