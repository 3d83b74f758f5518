/*
 * Converts MetaDataCampaignModel to and from a JSON object with keys prize and game_alias. Both
 * fields are nullable, so an absent or null key simply leaves null, and unknown keys are skipped.
 * One string adapter serves both fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [MetaDataCampaignModel].
 */
public class MetaDataCampaignModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<com.drasavio.android.model.MetaDataCampaignModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("prize",
            "game_alias")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "prize")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("MetaDataCampaignModel").append(')')
    }

    override fun fromJson(reader: JsonReader): com.drasavio.android.model.MetaDataCampaignModel {
        var prize: String? = null
        var gameAlias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow options: 0 is prize and 1 is game_alias. A repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                0 -> prize = stringAdapter.fromJson(reader)
                1 -> gameAlias = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MetaDataCampaignModel(
                prize = prize,
                gameAlias = gameAlias
                )
    }

    /**
     * Both names are always written, and null values go to the adapter, so whether they appear
     * depends on the writer's null handling. A null model throws instead of writing anything.
     */
    override fun toJson(writer: JsonWriter, value_: com.drasavio.android.model.MetaDataCampaignModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("prize")
        stringAdapter.toJson(writer, value_.prize)
        writer.name("game_alias")
        stringAdapter.toJson(writer, value_.gameAlias)
        writer.endObject()
    }
}
