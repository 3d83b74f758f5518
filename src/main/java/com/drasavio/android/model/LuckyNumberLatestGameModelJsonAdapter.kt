/*
 * Moshi adapter that maps LuckyNumberLatestGameModel to and from JSON by key. The Moshi instance
 * passed to the constructor supplies one adapter per value type, and both directions use them.
 * fromJson matches each key against a fixed options table by index and leaves absent keys null. It
 * skips unknown keys. toJson writes all ten keys in one fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LuckyNumberLatestGameModelJsonAdapter(moshi: Moshi) : JsonAdapter<LuckyNumberLatestGameModel>() {

    /**
     * This index order must match the branches in fromJson. Inserting or moving a key shifts every
     * later index.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "state", "start", "end", "game_type_id", "ratio", "game_info", "title", "city_id", "admin_id")

    /**
     * One String adapter is shared by id, state, game_type_id, title, city_id and admin_id.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed java.lang.Long rather than primitive long, which matches
     * the nullable `Long?` fields start and end.
     */
    val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "start")

    val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "ratio")

    /**
     * Builds `Map<? extends Object, ? extends Object>` so Moshi supplies a general map adapter for
     * game_info, whatever its nested shape.
     */
    val mapAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            Types.subtypeOf(Any::class.java),
            Types.subtypeOf(Any::class.java)
        ), emptySet(), "gameInfo"
    )

    override fun fromJson(reader: JsonReader): LuckyNumberLatestGameModel {
        reader.beginObject()
        var `id`: String? = null
        var state: String? = null
        var start: Long? = null
        var end: Long? = null
        var gameTypeId: String? = null
        var ratio: Float? = null
        var gameInfo: Map<*, *>? = null
        var title: String? = null
        var cityId: String? = null
        var adminId: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in the table. If
            // a key is repeated, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> `id` = stringAdapter.fromJson(reader)
                1 -> state = stringAdapter.fromJson(reader)
                2 -> start = longAdapter.fromJson(reader)
                3 -> end = longAdapter.fromJson(reader)
                4 -> gameTypeId = stringAdapter.fromJson(reader)
                5 -> ratio = floatAdapter.fromJson(reader)
                6 -> gameInfo = mapAdapter.fromJson(reader)
                7 -> title = stringAdapter.fromJson(reader)
                8 -> cityId = stringAdapter.fromJson(reader)
                9 -> adminId = stringAdapter.fromJson(reader)
                -1 -> {
                        // Unknown key: the name and its whole value are both consumed so the
                        // reader is positioned at the next key.
                        reader.skipName()
                        reader.skipValue()
                    }
            }
        }
        reader.endObject()
        // There is no required-field check, so a key missing from the JSON reaches the constructor
        // as null.
        return LuckyNumberLatestGameModel(`id`, state, start, end, gameTypeId, ratio, gameInfo, title, cityId, adminId)
    }

    override fun toJson(writer: JsonWriter, value_: LuckyNumberLatestGameModel?) {
        // A null model is rejected here. Callers that need to write null must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("state")
        stringAdapter.toJson(writer, value_.state)
        writer.name("start")
        longAdapter.toJson(writer, value_.start)
        writer.name("end")
        longAdapter.toJson(writer, value_.end)
        writer.name("game_type_id")
        stringAdapter.toJson(writer, value_.gameTypeId)
        writer.name("ratio")
        floatAdapter.toJson(writer, value_.ratio)
        writer.name("game_info")
        mapAdapter.toJson(writer, value_.gameInfo)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("city_id")
        stringAdapter.toJson(writer, value_.cityId)
        writer.name("admin_id")
        stringAdapter.toJson(writer, value_.adminId)
        writer.endObject()
    }

    override fun toString(): String = ("GeneratedJsonAdapter(" + "LuckyNumberLatestGameModel" + ")")

}
