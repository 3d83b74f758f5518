/*
 * Reads and writes LuckyWheelWinnerModel with Moshi's streaming API. fromJson seeds its locals
 * with the model's own defaults, overwrites them for each recognised key, and builds the model.
 * toJson writes the four keys back in a fixed order. The names in options, the when branches and
 * toJson must stay aligned by index.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

class LuckyWheelWinnerModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LuckyWheelWinnerModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_name",
        "reward_type",
        "reward_amount",
        "rewardCashExchange"
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "displayName")

    /**
     * The primitive double type means this adapter returns a non-null Double, matching the
     * non-null rewardAmount property.
     */
    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "rewardAmount")

    override fun fromJson(reader: JsonReader): LuckyWheelWinnerModel {

        // The locals start at the model's defaults, so an absent key keeps "" or 0.0, but an
        // explicit null still overrides a string. For example, {"display_name":null} gives
        // displayName null while rewardType stays "".
        var displayName: String? = ""
        var rewardType: String? = ""
        var rewardAmount: Double = 0.0
        var rewardCashExchange: String? = ""

        reader.beginObject()

        while (reader.hasNext()) {

            // Unrecognised names come back as -1 and fall through to the else branch.
            when (reader.selectName(options)) {

                0 -> displayName = stringAdapter.fromJson(reader)

                1 -> rewardType = stringAdapter.fromJson(reader)

                // A null reward_amount throws through Util.unexpectedNull with both the Kotlin and JSON names,
                // instead of silently keeping 0.0. An absent key keeps 0.0.
                2 -> rewardAmount =
                    doubleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "rewardAmount",
                            "reward_amount",
                            reader
                        )

                3 -> rewardCashExchange = stringAdapter.fromJson(reader)

                else -> {
                    // Discards the unknown name and then its entire value, nested content
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // All four values are passed explicitly, so the values seen in the JSON, or the seeded
        // defaults, decide the result.
        return LuckyWheelWinnerModel(
            displayName = displayName,
            rewardType = rewardType,
            rewardAmount = rewardAmount,
            rewardCashExchange = rewardCashExchange
        )
    }

    /**
     * A null model throws here. Nullable writes need nullSafe() on this adapter.
     */
    override fun toJson(writer: JsonWriter, value: LuckyWheelWinnerModel?) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("reward_type")
        stringAdapter.toJson(writer, value.rewardType)

        writer.name("reward_amount")
        // Always written as a number, so a missing amount read as 0.0 is written back as 0.0, not
        // omitted.
        doubleAdapter.toJson(writer, value.rewardAmount)

        writer.name("rewardCashExchange")
        stringAdapter.toJson(writer, value.rewardCashExchange)

        writer.endObject()
    }

    override fun toString(): String =
        StringUtils.format(43, "GeneratedJsonAdapter(LuckyWheelWinnerModel)")
}
