/*
 * Maps ContestOptionModel to and from a JSON object with five string keys, one of them renamed to
 * contest_id. A single shared String adapter serves every field. Reading ignores unknown keys and
 * builds the model with its local-only fields at their defaults: imagePath is null and isEdit is
 * false. Writing emits the five keys in order and never the local fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestOptionModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ContestOptionModel>() {

    /**
     * Index order must match the when branches in fromJson: 0 id, 1 contest_id, 2 name, 3
     * introduction, 4 thumbnail.
     */
    private val options: Options = Options.of(
        "id",
        "contest_id",
        "name",
        "introduction",
        "thumbnail",
    )

    /**
     * One adapter serves all five fields because they share the String? type; the "id" label only
     * affects error messages.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    override fun fromJson(reader: JsonReader): ContestOptionModel {
        reader.beginObject()
        var id: String? = null
        var contestId: String? = null
        var name: String? = null
        var introduction: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> contestId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> introduction = stringAdapter.fromJson(reader)
                4 -> thumbnail = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched keys, including an imagePath in incoming JSON, are skipped and
                    // never copied into the model.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContestOptionModel(
            id = id,
            contestId = contestId,
            name = name,
            introduction = introduction,
            thumbnail = thumbnail,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ContestOptionModel?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("contest_id")
        stringAdapter.toJson(writer, value.contestId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("introduction")
        stringAdapter.toJson(writer, value.introduction)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ContestOptionModel)"
}
