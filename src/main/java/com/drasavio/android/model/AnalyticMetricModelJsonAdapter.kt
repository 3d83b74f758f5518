/*
 * Converts AnalyticMetricModel values to and from JSON objects through Moshi. fromJson matches
 * each key against options by index and decodes its value with one of three delegate adapters that
 * several properties share. It then builds the model from whatever was collected, so a key absent
 * from the input leaves its property null. Keys not in options are skipped. toJson writes the same
 * six names in a fixed order, whatever the property values.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi JSON adapter for [AnalyticMetricModel].
 */
class AnalyticMetricModelJsonAdapter(moshi: Moshi) : JsonAdapter<AnalyticMetricModel>() {
    /**
     * Each name's index is the branch number in fromJson, so "is_active" at index 3 lands in
     * isActive. Reordering these names without reordering the branches would put values into the
     * wrong properties.
     */
    private val options = Options.of("id", "name", "description", "is_active", "is_default", "position")
    /**
     * Boxed Int delegate, used for both id and position.
     */
    private val integerAdapter = moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "id")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    /**
     * Boxed Boolean delegate, used for both is_active and is_default.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isActive")

    /**
     * If a key appears twice, the later value overwrites the earlier one, because each branch
     * simply reassigns its variable.
     */
    override fun fromJson(reader: JsonReader): AnalyticMetricModel? {
        var id: Int?
        var name: String?
        var description: String?
        var isActive: Boolean?
        var isDefault: Boolean?
        var position: Int?

        id = null
        name = null
        description = null
        isActive = null
        isDefault = null
        position = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = integerAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> description = stringAdapter.fromJson(reader)
                3 -> isActive = booleanAdapter.fromJson(reader)
                4 -> isDefault = booleanAdapter.fromJson(reader)
                5 -> position = integerAdapter.fromJson(reader)
                -1 -> {
                    // Both calls are needed to consume an unknown key together with its value, so
                    // the loop resumes at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AnalyticMetricModel(
            id,
            name,
            description,
            isActive,
            isDefault,
            position
        )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticMetricModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        integerAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("is_active")
        booleanAdapter.toJson(writer, value.isActive)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.name("position")
        integerAdapter.toJson(writer, value.position)
        writer.endObject()
    }

    /**
     * Capacity 41 is the exact length of the result: 21 characters for the prefix, 19 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AnalyticMetricModel").append(')')
    }
}
