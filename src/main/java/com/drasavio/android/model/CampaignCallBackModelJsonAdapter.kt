/*
 * Converts CampaignCallBackModel to and from JSON. Reading walks the object's names, keeps only
 * channelSlug and skips everything else. Writing emits just that one key. A string adapter
 * obtained from Moshi at construction converts the value in both directions.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

class CampaignCallBackModelJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignCallBackModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("channelSlug")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "channelSlug")

    override fun fromJson(reader: JsonReader): CampaignCallBackModel {

        reader.beginObject()
        var channelSlug: String? = null

        while (reader.hasNext()) {
            // selectName gives the index into options, which is 0 for channelSlug and -1 for any
            // other key; both the name and the value of an unknown key must be skipped to keep the
            // reader in step.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    channelSlug = stringAdapter.fromJson(reader) as String?
                    if (channelSlug == null) throw Util.unexpectedNull(
                        "channelSlug",
                        "channelSlug",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // A JSON null fails inside the loop, but an absent key only shows up here, after the
        // object is closed.
        if (channelSlug == null)
            throw Util.missingProperty("channelSlug", "channelSlug", reader)

        return CampaignCallBackModel(channelSlug)
    }

    override fun toJson(writer: JsonWriter, value: CampaignCallBackModel?) {

        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("channelSlug")
        stringAdapter.toJson(writer, value.channelSlug)
        writer.endObject()
    }

    override fun toString(): String {
        return StringUtils.withCapacity(43, "GeneratedJsonAdapter(CampaignCallBackModel)")
    }

}
