/*
 * Reads and writes SubscriptionPriceRangeModel as a JSON object with two upper-case keys. fromJson
 * fills the two bounds by key index and skips any other key; toJson writes both keys, minimum
 * first.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class SubscriptionPriceRangeModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionPriceRangeModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("MIN_SUBSCRIPTION_TVS_PRICE", "MAX_SUBSCRIPTION_TVS_PRICE")
    /**
     * javaObjectType selects the boxed Integer adapter, so a JSON null is accepted; one adapter
     * serves both bounds.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "minSubscriptionTvsPrice")

    override fun fromJson(reader: JsonReader): SubscriptionPriceRangeModel {
        reader.beginObject()
        var minSubscriptionTvsPrice: Int? = null
        var maxSubscriptionTvsPrice: Int? = null
        while (reader.hasNext()) {
            // For {"MAX_SUBSCRIPTION_TVS_PRICE": 90, "note": 1} the result has max 90 and min
            // null, and "note" is skipped.
            when (reader.selectName(options)) {
                0 -> minSubscriptionTvsPrice = integerAdapter.fromJson(reader)
                1 -> maxSubscriptionTvsPrice = integerAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SubscriptionPriceRangeModel(minSubscriptionTvsPrice, maxSubscriptionTvsPrice)
    }

    override fun toJson(writer: JsonWriter, value: SubscriptionPriceRangeModel?) {
        // A null model cannot be written here; nullable values need nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("MIN_SUBSCRIPTION_TVS_PRICE")
        integerAdapter.toJson(writer, value.minSubscriptionTvsPrice)
        writer.name("MAX_SUBSCRIPTION_TVS_PRICE")
        integerAdapter.toJson(writer, value.maxSubscriptionTvsPrice)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.buildString(49, "GeneratedJsonAdapter(SubscriptionPriceRangeModel)")
    }
}
