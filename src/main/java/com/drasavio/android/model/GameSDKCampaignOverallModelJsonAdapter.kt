/*
 * Reads and writes GameSDKCampaignOverallModel as a JSON object with five keys, using one delegate
 * adapter per property type taken from the given Moshi. fromJson collects values by key index and
 * builds the model only after the object ends, and toJson emits the keys in a fixed order.
 * GameSDKCampaignModelJsonAdapter asks Moshi for an adapter of this type to handle its "referral"
 * value.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSDKCampaignOverallModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameSDKCampaignOverallModel>() {
    /**
     * Indices 0 to 4 from selectName line up with the when branches below; for example,
     * "currency_symbol" yields 3 and fills currencySymbol.
     */
    private val options: Options = Options.of(
        "referee",
        "estimate_earning",
        "currency",
        "currency_symbol",
        "earning_display"
    )

    private val longAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "referee")
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "estimateEarning")
    /**
     * Shared by currency, currency_symbol and earning_display.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "currency")

    override fun fromJson(reader: JsonReader): GameSDKCampaignOverallModel {
        reader.beginObject()
        var referee: Long? = null
            var estimateEarning: Float? = null
            var currency: String? = null
            var currencySymbol: String? = null
            var earningDisplay: String? = null
        // Unlisted keys are skipped, repeated keys keep the last value and absent keys stay null,
        // so an empty object {} yields a model whose properties are all null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> referee = longAdapter.fromJson(reader)
                1 -> estimateEarning = floatAdapter.fromJson(reader)
                2 -> currency = stringAdapter.fromJson(reader)
                3 -> currencySymbol = stringAdapter.fromJson(reader)
                4 -> earningDisplay = stringAdapter.fromJson(reader)

            }
        }
        reader.endObject()
        return GameSDKCampaignOverallModel(
            referee = referee,
            estimateEarning = estimateEarning,
            currency = currency,
            currencySymbol = currencySymbol,
            earningDisplay = earningDisplay
        )
    }

    /**
     * Throws on a null model instead of writing JSON null; wrap this adapter with nullSafe() for
     * nullable use.
     */
    override fun toJson(writer: JsonWriter, value_: GameSDKCampaignOverallModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("referee")
        longAdapter.toJson(writer, value_.referee)
        writer.name("estimate_earning")
        floatAdapter.toJson(writer, value_.estimateEarning)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("currency_symbol")
        stringAdapter.toJson(writer, value_.currencySymbol)
        writer.name("earning_display")
        stringAdapter.toJson(writer, value_.earningDisplay)
        writer.endObject()
    }

    /**
     * Capacity 49 matches the result's length: 21 prefix characters, 27 for the type name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("GameSDKCampaignOverallModel")
        append(')')
    }
}
