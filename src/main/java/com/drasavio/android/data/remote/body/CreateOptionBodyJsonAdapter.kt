/*
 * Moshi adapter converting CreateOptionBody to and from JSON with the keys contest_id, name,
 * introduction and thumbnail. Two String adapters serve all four fields: one for the required
 * pair, one for the nullable pair. Since no constructor parameter has a default, fromJson always
 * calls the primary constructor and needs no presence mask or reflective constructor. toJson
 * writes all four keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateOptionBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CreateOptionBody>() {
    /**
     * The numeric cases in fromJson are positions in this list; changing its order changes which
     * field each key fills.
     */
    private val options = JsonReader.Options.of("contest_id", "name", "introduction", "thumbnail")

    /**
     * Also reads and writes name, which shares the String type.
     */
    private val contestIdAdapter = moshi.adapter<String>(String::class.java, emptySet(), "contestId")

    /**
     * Also reads and writes thumbnail.
     */
    private val introductionAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "introduction")

    override fun fromJson(reader: JsonReader): CreateOptionBody {
        reader.beginObject()
        var contestId: String? = null
        var name: String? = null
        var introduction: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here, separately from an absent key, which is
                // rejected after the loop.
                0 -> contestId = contestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "contestId",
                    "contest_id",
                    reader
                )

                1 -> name = contestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                // Nullable fields accept a JSON null and keep it.
                2 -> introduction = introductionAdapter.fromJson(reader)
                3 -> thumbnail = introductionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent introduction or thumbnail stay null rather than failing, matching their nullable
        // types.
        return CreateOptionBody(
            contestId = contestId ?: throw Util.missingProperty("contestId", "contest_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            introduction = introduction,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateOptionBody?) {
        // Non-null only; a nullable body needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contest_id")
        contestIdAdapter.toJson(writer, value.contestId)
        writer.name("name")
        contestIdAdapter.toJson(writer, value.name)
        writer.name("introduction")
        introductionAdapter.toJson(writer, value.introduction)
        writer.name("thumbnail")
        introductionAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateOptionBody)"
}
