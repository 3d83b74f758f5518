/*
 * Converts ChallengeCampaignInformModel to and from JSON through a single String adapter. The
 * constructor has no default values, so fromJson needs no presence mask. A missing key leaves its
 * property null, unknown keys are skipped, and the plain constructor is called. toJson writes all
 * four keys, including those whose values are null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class ChallengeCampaignInformModelJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeCampaignInformModel>()
{
    /**
     * selectName returns indices 0 to 3 in this key order.
     */
    private val options: Options = Options.of("id", "name", "images", "status")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): ChallengeCampaignInformModel? {
        var id: String? = null
        var name: String? = null
        var images: String? = null
        var status: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    id = stringAdapter.fromJson(reader)
                1 ->
                    name = stringAdapter.fromJson(reader)
                2 ->
                    images = stringAdapter.fromJson(reader)
                3 ->
                    status = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ChallengeCampaignInformModel(
            id = id,
            name = name,
            images = images,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeCampaignInformModel?) {
        // Only non-null values are accepted; the message points callers to nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("images")
        stringAdapter.toJson(writer, value_.images)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * Capacity 50 covers 21 characters for the prefix, 28 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("ChallengeCampaignInformModel")
            append(')')
        }
    }
}
