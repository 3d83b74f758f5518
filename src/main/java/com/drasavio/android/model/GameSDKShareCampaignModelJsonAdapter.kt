/*
 * Converts GameSDKShareCampaignModel to and from a JSON object whose only known key is "link".
 * Reading walks every key of the object and keeps the last "link" value seen. Any other key is
 * skipped. Writing always emits the "link" name and passes the value, null or not, to the shared
 * String adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GameSDKShareCampaignModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GameSDKShareCampaignModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("link")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "link",
    )

    override fun toString(): String = "GeneratedJsonAdapter(GameSDKShareCampaignModel)"

    override fun fromJson(reader: JsonReader): GameSDKShareCampaignModel {
        var link: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "link" and -1 for any key not in options. A -1 result
            // leaves the name unconsumed, so both skipName and skipValue are needed to keep the
            // reader aligned.
            when (reader.selectName(options)) {
                0 -> link = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If the object has no "link" key, link stays null.
        return GameSDKShareCampaignModel(
            link = link,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: GameSDKShareCampaignModel?,
    ) {
        // A null model is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
