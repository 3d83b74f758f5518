/*
 * Maps TalraLinGiftLeaderboard to and from a JSON object keyed index, id, name, avatar and score.
 * Three type adapters cover the five properties, and the string adapter is shared by id, name and
 * avatar. Parsing collects values into locals until the object closes, then builds the row once,
 * so any key not present stays null.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TalraLinGiftLeaderboardJsonAdapter(moshi: Moshi) : JsonAdapter<TalraLinGiftLeaderboard>() {
    private val options: JsonReader.Options = JsonReader.Options.of("index", "id", "name", "avatar", "score")

    /**
     * Uses the boxed Integer type, so a JSON null maps to a null index instead of failing.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.javaObjectType, emptySet(), "id")

    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "score")

    override fun fromJson(reader: JsonReader): TalraLinGiftLeaderboard {
        var index: Int? = null

        var id: String? = null

        var name: String? = null

        var avatar: String? = null

        var score: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> index = integerAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader)
                2 -> name = stringAdapter.fromJson(reader)
                3 -> avatar = stringAdapter.fromJson(reader)
                4 -> score = longAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TalraLinGiftLeaderboard(index, id, name, avatar, score)
    }

    override fun toJson(writer: JsonWriter, value_: TalraLinGiftLeaderboard?) {
        // Throws instead of writing JSON null, so wrap this adapter with nullSafe() when the row
        // may be null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are always written in this order, and null values are passed through to the writer.
        writer.name("index")
        integerAdapter.toJson(writer, value_.index)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("score")
        longAdapter.toJson(writer, value_.score)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TalraLinGiftLeaderboard)"
}
