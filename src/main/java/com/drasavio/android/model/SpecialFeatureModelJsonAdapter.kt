/*
 * Parses and writes SpecialFeatureModel as a JSON object of eight keys. Strings share one String
 * adapter, meta goes to a SpecialMetaModel adapter from the same Moshi, and running and active use
 * boxed Boolean and Int adapters so null is kept. fromJson calls the primary constructor directly
 * since no property has a default. The computed miniGameUrl is not part of the JSON.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SpecialFeatureModelJsonAdapter(moshi: Moshi) : JsonAdapter<SpecialFeatureModel>() {
    /**
     * Branch indexes in fromJson follow this order, 0 for id through 7 for active; adding or
     * reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "channel_id", "meta",
            "feature_id", "feature_name", "feature_slug", "running", "active")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val metaAdapter: JsonAdapter<SpecialMetaModel?> =
            moshi.adapter(SpecialMetaModel::class.java, emptySet(), "meta")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "running")

    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "active")

    override fun fromJson(reader: JsonReader): SpecialFeatureModel {
        var id: String? = null
        var channelId: String? = null
        var metaModel: SpecialMetaModel? = null
        var featureId: String? = null
        var featureName: String? = null
        var featureSlug: String? = null
        var running: Boolean? = null
        var active: Int? = null
        reader.beginObject()
        // Unknown keys return -1 and have both name and value skipped; a repeated key keeps its
        // last value, and a missing one stays null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> channelId = stringAdapter.fromJson(reader)
                // metaAdapter consumes the whole nested object, so the reader is back at this
                // object's level afterwards.
                2 -> metaModel = metaAdapter.fromJson(reader)
                3 -> featureId = stringAdapter.fromJson(reader)
                4 -> featureName = stringAdapter.fromJson(reader)
                5 -> featureSlug = stringAdapter.fromJson(reader)
                6 -> running = booleanAdapter.fromJson(reader)
                7 -> active = integerAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Named arguments bind each local to its property whatever the constructor's parameter
        // order.
        return SpecialFeatureModel(
                id = id,
                channelId = channelId,
                meta = metaModel,
                featureId = featureId,
                featureName = featureName,
                featureSlug = featureSlug,
                running = running,
                active = active
        )
    }

    override fun toJson(writer: JsonWriter, value: SpecialFeatureModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written in options order, null properties included, so how nulls
        // appear is left to each adapter and the writer.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("meta")
        metaAdapter.toJson(writer, value.meta)
        writer.name("feature_id")
        stringAdapter.toJson(writer, value.featureId)
        writer.name("feature_name")
        stringAdapter.toJson(writer, value.featureName)
        writer.name("feature_slug")
        stringAdapter.toJson(writer, value.featureSlug)
        writer.name("running")
        booleanAdapter.toJson(writer, value.running)
        writer.name("active")
        integerAdapter.toJson(writer, value.active)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SpecialFeatureModel)"
}
