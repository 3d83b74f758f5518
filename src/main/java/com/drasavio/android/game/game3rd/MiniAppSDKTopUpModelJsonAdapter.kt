/*
 * Converts MiniAppSDKTopUpModel to and from JSON with Moshi, reading snake_case keys into the
 * model's properties. Every property is nullable, so fromJson needs no required-field checks and
 * no defaults constructor. Absent keys and JSON nulls both leave null, and the model is built
 * directly once the object closes.
 */
package com.drasavio.android.game.game3rd

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MiniAppSDKTopUpModelJsonAdapter(moshi: Moshi) : JsonAdapter<MiniAppSDKTopUpModel>() {
    /**
     * These are the JSON names, not the property names, and their order must match the when
     * branches in fromJson.
     */
    private val options: Options =
        Options.of("amount", "deposit_token", "is_popup", "channel_id", "metadata")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "amount"
    )

    /**
     * Shared by depositToken and channelId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "depositToken"
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isPopup"
    )

    /**
     * Metadata values are typed Any, so Moshi's standard object handling decides their shape; JSON
     * numbers come back as Double.
     */
    private val mapAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            Any::class.java
        ),
        emptySet(),
        "metadata"
    )

    override fun fromJson(reader: JsonReader): MiniAppSDKTopUpModel {
        reader.beginObject()
        var amount: Long? = null
        var depositToken: String? = null
        var isPopup: Boolean? = null
        var channelId: String? = null
        var metadata: Map<String, Any>? = null

        // A repeated key overwrites the earlier value, and unknown keys are skipped together with
        // their values.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = longAdapter.fromJson(reader)
                1 -> depositToken = stringAdapter.fromJson(reader)
                2 -> isPopup = booleanAdapter.fromJson(reader)
                3 -> channelId = stringAdapter.fromJson(reader)
                4 -> metadata = mapAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return MiniAppSDKTopUpModel(amount, depositToken, isPopup, channelId, metadata)
    }

    override fun toJson(writer: JsonWriter, value: MiniAppSDKTopUpModel?) {
        // Null input throws; wrap the adapter with nullSafe() to accept it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are written in options order.
        writer.beginObject()
        writer.name("amount")
        longAdapter.toJson(writer, value.amount)
        writer.name("deposit_token")
        stringAdapter.toJson(writer, value.depositToken)
        writer.name("is_popup")
        booleanAdapter.toJson(writer, value.isPopup)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("metadata")
        mapAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    override fun toString(): String {
        // 42 is the length of the label string.
        return StringUtils.withCapacity(42, "GeneratedJsonAdapter(MiniAppSDKTopUpModel)")
    }
}
