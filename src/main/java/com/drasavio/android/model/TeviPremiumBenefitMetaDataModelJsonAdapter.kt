/*
 * Reads and writes TeviPremiumBenefitMetaDataModel as a JSON object with snake_case keys. Each
 * value goes through one of three Moshi adapters that are built once in the constructor. fromJson
 * matches key names by their index in options and builds the model after endObject. toJson emits
 * all eight keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TeviPremiumBenefitMetaDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TeviPremiumBenefitMetaDataModel>() {
    /**
     * selectName returns a position in this list, so the when branches 0 to 7 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "benefit_id",
        "free_value",
        "id",
        "prem_value",
        "title",
        "description",
        "slug",
        "metadata"
    )

    /**
     * One Int adapter serves both benefit_id and id; javaObjectType requests the boxed Integer so
     * that a JSON null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "benefitId"
    )
    /**
     * Shared by all five string keys: free_value, prem_value, title, description and slug.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "freeValue"
    )
    private val nullableMetadataAdapter: JsonAdapter<BenefitMetadataModel?> =
        moshi.adapter(BenefitMetadataModel::class.java, emptySet(), "metadata")

    /**
     * Each local starts as null, so a missing key or a JSON null leaves that field null, and a
     * repeated key overwrites the earlier value. For
     * {"benefit_id":3,"extra":1,"slug":"video-length"} the branches hit are 0, -1 and 6, which
     * gives benefitId 3, slug video-length and null everywhere else.
     */
    override fun fromJson(reader: JsonReader): TeviPremiumBenefitMetaDataModel {
        reader.beginObject()
        var benefitId: Int? = null
        var freeValue: String? = null
        var id: Int? = null
        var premValue: String? = null
        var title: String? = null
        var description: String? = null
        var slug: String? = null
        var metadata: BenefitMetadataModel? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    benefitId = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    freeValue = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    id = nullableIntAdapter.fromJson(reader)
                }

                3 -> {
                    premValue = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    slug = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    metadata = nullableMetadataAdapter.fromJson(reader)
                }

                -1 -> {
                    // A -1 from selectName leaves the name unconsumed, so both the name and its
                    // value must be skipped before the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // titleRes and desRes are not passed here and keep their null defaults.
        return TeviPremiumBenefitMetaDataModel(
            benefitId = benefitId,
            freeValue = freeValue,
            id = id,
            premValue = premValue,
            title = title,
            description = description,
            slug = slug,
            metadata = metadata
        )

    }

    /**
     * Writes every key even when its value is null; whether those nulls appear in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: TeviPremiumBenefitMetaDataModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("benefit_id")
        nullableIntAdapter.toJson(writer, value.benefitId)
        writer.name("free_value")
        nullableStringAdapter.toJson(writer, value.freeValue)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("prem_value")
        nullableStringAdapter.toJson(writer, value.premValue)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("slug")
        nullableStringAdapter.toJson(writer, value.slug)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.endObject()
    }

    /**
     * Capacity 53 is the exact length of the result: 21 characters of prefix, 31 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("TeviPremiumBenefitMetaDataModel")
        append(')')
    }

}
