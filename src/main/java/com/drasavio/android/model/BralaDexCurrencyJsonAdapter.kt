/*
 * Converts BralaDexCurrency to and from a JSON object with keys id, usd_conversion_rate, min_value
 * and min_unit. fromJson walks the object once and routes each key, by its index in options, to
 * one shared string adapter, holding the result in a nullable local. The object is built only
 * after endObject, when every local must be set. toJson writes the four keys back in the same
 * fixed order, so the two methods round-trip.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BralaDexCurrencyJsonAdapter(moshi: Moshi) : JsonAdapter<BralaDexCurrency>() {

    /**
     * these options represent the names of the values that will be received
     */
    val options: JsonReader.Options =
        JsonReader.Options.of("id", "usd_conversion_rate", "min_value", "min_unit")

    /**
     * get an adapter for the values being obtained as a class
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")


    override fun fromJson(reader: JsonReader): BralaDexCurrency {
        reader.beginObject()

        var id: String? = null
        var usdConversionRate: String? = null
        var minValue: String? = null
        var minUnit: String? = null

        while (reader.hasNext()) {
            // The branch numbers below are positions in options, so adding a key means appending
            // it there and adding a matching branch; a repeated key overwrites the earlier value.
            val result = reader.selectName(options)
            when (result) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // The string adapter returns null for a JSON null, which is rejected here
                    // rather than treated like an absent key.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                }

                1 -> {
                    usdConversionRate =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "usdConversionRate", "usd_conversion_rate", reader
                        )
                }

                2 -> {
                    minValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minValue", "min_value", reader
                    )
                }

                3 -> {
                    minUnit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "minUnit", "min_unit", reader
                    )
                }
            }
        }

        reader.endObject()
        // Arguments are checked in order, so {"id":"1"} fails on usdConversionRate first, with an
        // error naming both the property and its JSON key.
        return BralaDexCurrency(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            usdConversionRate = usdConversionRate ?: throw Util.missingProperty(
                "usdConversionRate", "usd_conversion_rate", reader
            ),
            minValue = minValue ?: throw Util.missingProperty(
                "minValue", "min_value", reader
            ),
            minUnit = minUnit ?: throw Util.missingProperty(
                "minUnit", "min_unit", reader
            )

        )
    }


    override fun toJson(writer: JsonWriter, value: BralaDexCurrency?) {
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("usd_conversion_rate")
        stringAdapter.toJson(writer, value.usdConversionRate)
        writer.name("min_value")
        stringAdapter.toJson(writer, value.minValue)
        writer.name("min_unit")
        stringAdapter.toJson(writer, value.minUnit)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.build(
        37,
        "GeneratedJsonAdapter(BralaDexCurrency)"
    )
}
