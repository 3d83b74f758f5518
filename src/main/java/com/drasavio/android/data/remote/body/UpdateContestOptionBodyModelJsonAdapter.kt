/*
 * Reads and writes UpdateContestOptionBodyModel as a JSON object with five string keys, all
 * handled by one nullable string adapter. Every property is nullable, so fromJson has no required
 * checks: an absent key and a key set to null both yield null. Unknown keys are skipped. If a key
 * appears more than once, its last value is kept.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class UpdateContestOptionBodyModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateContestOptionBodyModel>() {

    /**
     * Positions here are the selectName indices used in fromJson, so option_id is 0 and thumbnail
     * is 4.
     */
    private val options: Options = Options.of(
        "option_id",
        "contest_id",
        "name",
        "introduction",
        "thumbnail"
    )

    /**
     * This one adapter serves all five properties, not just id.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    override fun fromJson(reader: JsonReader): UpdateContestOptionBodyModel {
        reader.beginObject()
        var id: String? = null
        var contestId: String? = null
        var name: String? = null
        var introduction: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> contestId = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> introduction = stringAdapter.fromJson(reader)
                4 -> thumbnail = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UpdateContestOptionBodyModel(
            id = id,
            contestId = contestId,
            name = name,
            introduction = introduction,
            thumbnail = thumbnail
        )
    }

    /**
     * A null value throws. Keys are written in the same order as options, and Moshi's writer drops
     * any null property unless serializeNulls is enabled.
     */
    override fun toJson(writer: JsonWriter, value: UpdateContestOptionBodyModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("option_id")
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

    override fun toString(): String {
        return StringUtils.d(50, "GeneratedJsonAdapter(UpdateContestOptionBodyModel)")
    }
}
