/*
 * Moshi adapter that reads and writes MinimumDonationModel as an object with the single key
 * "minimum_donation". fromJson records whether the key was present, so it can tell a missing key
 * apart from an explicit null. toJson always writes the key, even when the value is null.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MinimumDonationModelJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : JsonAdapter<MinimumDonationModel>() {
    private val options: Options =
        Options.of("minimum_donation")

    /**
     * The adapter uses the boxed Int type, so a JSON null can come back as a null Int.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "minimumDonation")

    override fun fromJson(reader: JsonReader): MinimumDonationModel {
        var minimumDonation: Int? = null
        // The flag separates a missing key from an explicit null. {"minimum_donation": null} gives
        // a null amount, while {} falls through to the constructor default.
        var minimumDonationSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    minimumDonation = integerAdapter.fromJson(reader)
                    minimumDonationSet = true
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The else branch calls the no-argument constructor, so an object without the key yields a
        // minimumDonation of 0 rather than null.
        return if (minimumDonationSet) {
            MinimumDonationModel(
                minimumDonation = minimumDonation
            )
        } else {
            MinimumDonationModel()
        }
    }

    override fun toJson(writer: JsonWriter, value: MinimumDonationModel?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minimum_donation")
        integerAdapter.toJson(writer, value.minimumDonation)
        writer.endObject()
    }

    override fun toString() = StringUtils.decode(42, "GeneratedJsonAdapter(MinimumDonationModel)")
}
