/*
 * Reads and writes Metadata JSON with Moshi. It requires a non-null beneficial_channel_id and
 * ignores any other keys.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MetadataJsonAdapter(
                    moshi: Moshi) : JsonAdapter<Metadata>() {

    private val options = Options.of("beneficial_channel_id")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "beneficialChannelId")

    override fun fromJson(reader: JsonReader): Metadata {
        var beneficialChannelId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so its name and value are both
                    // skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null fails at once with unexpectedNull, because the field
                // cannot be null.
                0 -> beneficialChannelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beneficialChannelId", "beneficial_channel_id", reader)
            }
        }
        reader.endObject()

        // If the key was absent, the local is still null and this throws missingProperty. If the
        // key appeared more than once, the last value wins.
        return Metadata(
                beneficialChannelId = beneficialChannelId ?: throw Util.missingProperty("beneficialChannelId", "beneficial_channel_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Metadata?) {
        // Writing a null Metadata throws; callers that need null output wrap the adapter in
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("beneficial_channel_id")
        stringAdapter.toJson(writer, value_.beneficialChannelId)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(30) { append("GeneratedJsonAdapter(Metadata)") }
    }
}
