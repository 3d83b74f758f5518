/*
 * Converts TeviPremiumBenefitModel to and from a JSON object whose only known key is benefits. The
 * list itself is handed to a Moshi list adapter built in the constructor.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeviPremiumBenefitModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeviPremiumBenefitModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("benefits")

    /**
     * The type is a List of TeviPremiumBenefitDetailModel, expressed as a parameterized
     * MutableList, so Moshi parses each element with its adapter for that detail class.
     */
    private val nullableListOfTeviPremiumBenefitDetailModelAdapter: JsonAdapter<List<TeviPremiumBenefitDetailModel>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TeviPremiumBenefitDetailModel::class.java
            ),
            emptySet(),
            "benefits"
        )

    /**
     * If benefits is absent or null, the result holds a null list rather than an empty one; other
     * keys are skipped, and a repeated benefits key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): TeviPremiumBenefitModel {
        reader.beginObject()
        var nullableList: List<TeviPremiumBenefitDetailModel>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    nullableList =
                        nullableListOfTeviPremiumBenefitDetailModelAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return TeviPremiumBenefitModel(
            benefits = nullableList
        )
    }

    override fun toJson(writer: JsonWriter, value: TeviPremiumBenefitModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("benefits")
        nullableListOfTeviPremiumBenefitDetailModelAdapter.toJson(writer, value.benefits)
        writer.endObject()
    }

    /**
     * 45 is 21 + 23 + 1, the exact length of the built string.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TeviPremiumBenefitModel")
        append(')')
    }

}
