/*
 * Converts ChargeStarInLiveViewerModel to and from a JSON object with the keys default_country and
 * specific_country. Both fields are optional. fromJson starts each one as null, fills it only when
 * its key appears, and passes both to the model constructor after the object closes. Two delegate
 * adapters, taken from the Moshi instance once at construction, handle the nested values in both
 * directions. Reading and writing therefore share the same handling of
 * ChargeStarInLiveConfigModel.
 */
package com.drasavio.android.model

import strings.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ChargeStarInLiveViewerModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChargeStarInLiveViewerModel>() {

    /**
     * The order of these names sets the indexes 0 and 1 that selectName returns and fromJson
     * matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "default_country", "specific_country"
    )
    private val defaultCountryAdapter: JsonAdapter<ChargeStarInLiveConfigModel?> =
        moshi.adapter(
            ChargeStarInLiveConfigModel::class.java, emptySet(), "defaultCountry")
    /**
     * Reads specific_country as a JSON object: each of its names becomes a String key, and each
     * value is parsed as a ChargeStarInLiveConfigModel.
     */
    private val specificCountryAdapter: JsonAdapter<Map<String, ChargeStarInLiveConfigModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                ChargeStarInLiveConfigModel::class.java
            ), emptySet(), "specificCountry"
        )

    override fun fromJson(reader: JsonReader): ChargeStarInLiveViewerModel? {
        var defaultCountry: ChargeStarInLiveConfigModel? = null
        var specificCountry: Map<String, ChargeStarInLiveConfigModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so
            // {"default_country":A,"default_country":B} keeps B.
            when (reader.selectName(options)) {
                0 -> defaultCountry = defaultCountryAdapter.fromJson(reader)
                1 -> specificCountry = specificCountryAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChargeStarInLiveViewerModel(
            defaultCountry = defaultCountry,
            specificCountry = specificCountry
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChargeStarInLiveViewerModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("default_country")
        defaultCountryAdapter.toJson(writer, value_.defaultCountry)
        writer.name("specific_country")
        specificCountryAdapter.toJson(writer, value_.specificCountry)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.build(49, "GeneratedJsonAdapter(ChargeStarInLiveViewerModel)")
    }
}
