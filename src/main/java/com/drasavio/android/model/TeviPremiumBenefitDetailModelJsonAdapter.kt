/*
 * Reads and writes TeviPremiumBenefitDetailModel with Moshi. Because every property is nullable,
 * fromJson simply assigns each recognized key's value, including JSON null, and calls the primary
 * constructor. There are no null checks, missing-property errors or default mask, and toJson
 * writes all ten keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TeviPremiumBenefitDetailModelJsonAdapter(moshi: Moshi) : JsonAdapter<TeviPremiumBenefitDetailModel>() {
    override fun toString(): String = "GeneratedJsonAdapter(TeviPremiumBenefitDetailModel)"

    /**
     * The index of each name here is the index of the matching when branch in fromJson, running
     * from 0 for id through 9 for sort_order.
     */
    private val options: Options = Options.of("id", "banner", "description",
        "icon", "name", "slug", "tag", "is_active", "details", "sort_order")

    /**
     * Despite its name this adapter yields String?, so a JSON null in any of the seven string keys
     * is stored as null rather than rejected.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "id")

    /**
     * javaObjectType requests the boxed Boolean so is_active can be null; integerAdapter below
     * does the same for sort_order.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * Types.newParameterizedType builds List<TeviPremiumBenefitMetaDataModel>, so Moshi supplies a
     * list adapter that reads each element with the metadata model's adapter.
     */
    private val listAdapter: JsonAdapter<List<TeviPremiumBenefitMetaDataModel?>?> =
        moshi.adapter<List<TeviPremiumBenefitMetaDataModel?>?>(Types.newParameterizedType(List::class.java,
            TeviPremiumBenefitMetaDataModel::class.java), emptySet(), "details")

    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "sortOrder")

    override fun fromJson(reader: JsonReader): TeviPremiumBenefitDetailModel {
        reader.beginObject()
        var id: String? = null
        var banner: String? = null
        var description: String? = null
        var icon: String? = null
        var name: String? = null
        var slug: String? = null
        var tag: String? = null
        var isActive: Boolean? = null
        var details: List<TeviPremiumBenefitMetaDataModel?>? = null
        var sortOrder: Int? = null
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values, which keeps the
                    // reader positioned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = stringAdapter.fromJson(reader)
                1 -> banner = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> icon = stringAdapter.fromJson(reader)
                4 -> name = stringAdapter.fromJson(reader)
                5 -> slug = stringAdapter.fromJson(reader)
                6 -> tag = stringAdapter.fromJson(reader)
                7 -> isActive = booleanAdapter.fromJson(reader)
                8 -> details = listAdapter.fromJson(reader)
                9 -> sortOrder = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Keys never seen leave their variables null, so an empty object {} yields a model with
        // every property null.
        return TeviPremiumBenefitDetailModel(
            id = id,
            banner = banner,
            description = description,
            icon = icon,
            name = name,
            slug = slug,
            tag = tag,
            isActive = isActive,
            details = details,
            sortOrder = sortOrder
        )
    }

    override fun toJson(writer: JsonWriter,
        value: TeviPremiumBenefitDetailModel?) {
        // Null models are rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All ten keys are written, null values included, through the same adapters used for
        // reading.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("banner")
        stringAdapter.toJson(writer, value.banner)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("icon")
        stringAdapter.toJson(writer, value.icon)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("slug")
        stringAdapter.toJson(writer, value.slug)
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("details")
        listAdapter.toJson(writer, value.details)
        writer.name("sort_order")
        integerAdapter.toJson(writer, value.sortOrder)
        writer.endObject()
    }
}
