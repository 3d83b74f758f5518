/*
 * Converts between JSON objects and LuckyNumberResultModel using the String, Boolean and Long
 * adapters taken from the supplied Moshi once, at construction. fromJson walks the object's keys
 * and uses the options table to map each known key to a slot. It decodes that slot's value with
 * the matching adapter and then calls the model constructor with all eighteen values, so a key
 * missing from the input simply stays null. toJson writes the same eighteen keys back in the same
 * order as the options table.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import player.events.StringUtils

class LuckyNumberResultModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LuckyNumberResultModel>() {
    /**
     * selectName returns a key's position in this table, and the when branches in fromJson are
     * numbered by that position. Inserting or reordering a key therefore means renumbering every
     * branch after it.
     */
    private val options: Options = Options.of(
        "id",
        "game_id",
        "special",
        "prize1",
        "prize2",
        "prize3",
        "prize4",
        "prize5",
        "prize6",
        "prize7",
        "prize8",
        "twooflast",
        "trippleflast",
        "status",
        "date",
        "game_type_id",
        "city_id",
        "title",
    )
    /**
     * One String adapter instance is reused for every text field, not just id, including prize1 to
     * prize8, twooflast and trippleflast.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Boxed (object) types let status and date hold null as well as a value.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "date")

    /**
     * Keys may arrive in any order. If a key repeats, the later value overwrites the earlier one.
     * Example: {"id":"7","status":true,"extra":1} yields id "7", status true and every other field
     * null, with extra skipped.
     */
    override fun fromJson(reader: JsonReader): LuckyNumberResultModel {
        reader.beginObject()
        var id: String? = null
        var gameId: String? = null
        var special: String? = null
        var prize1: String? = null
        var prize2: String? = null
        var prize3: String? = null
        var prize4: String? = null
        var prize5: String? = null
        var prize6: String? = null
        var prize7: String? = null
        var prize8: String? = null
        var twooflast: String? = null
        var trippleflast: String? = null
        var status: Boolean? = null
        var date: Long? = null
        var gameTypeId: String? = null
        var cityId: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key yields -1. Both its name and its value must be consumed
                    // here, or the reader would be out of step for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                1 -> gameId = stringAdapter.fromJson(reader)
                2 -> special = stringAdapter.fromJson(reader)
                3 -> prize1 = stringAdapter.fromJson(reader)
                4 -> prize2 = stringAdapter.fromJson(reader)
                5 -> prize3 = stringAdapter.fromJson(reader)
                6 -> prize4 = stringAdapter.fromJson(reader)
                7 -> prize5 = stringAdapter.fromJson(reader)
                8 -> prize6 = stringAdapter.fromJson(reader)
                9 -> prize7 = stringAdapter.fromJson(reader)
                10 -> prize8 = stringAdapter.fromJson(reader)
                11 -> twooflast = stringAdapter.fromJson(reader)
                12 -> trippleflast = stringAdapter.fromJson(reader)
                // status goes through the boolean adapter, so a quoted string or a number here
                // throws instead of being coerced.
                13 -> status = booleanAdapter.fromJson(reader)
                // date is read as a Long, so a fractional number such as 1.5 is rejected with an
                // exception.
                14 -> date = longAdapter.fromJson(reader)
                15 -> gameTypeId = stringAdapter.fromJson(reader)
                16 -> cityId = stringAdapter.fromJson(reader)
                17 -> title = stringAdapter.fromJson(reader)
            }
        }
        // Consumes the closing brace so the reader is positioned after this object for whatever
        // the caller reads next.
        reader.endObject()
        return LuckyNumberResultModel(
            id = id,
            gameId = gameId,
            special = special,
            prize1 = prize1,
            prize2 = prize2,
            prize3 = prize3,
            prize4 = prize4,
            prize5 = prize5,
            prize6 = prize6,
            prize7 = prize7,
            prize8 = prize8,
            twooflast = twooflast,
            trippleflast = trippleflast,
            status = status,
            date = date,
            gameTypeId = gameTypeId,
            cityId = cityId,
            title = title,
        )
    }

    /**
     * Writes every property under its JSON key. Null properties are passed to the adapters as JSON
     * null, and whether their keys then appear in the output depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LuckyNumberResultModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("game_id")
        stringAdapter.toJson(writer, value_.gameId)
        writer.name("special")
        stringAdapter.toJson(writer, value_.special)
        writer.name("prize1")
        stringAdapter.toJson(writer, value_.prize1)
        writer.name("prize2")
        stringAdapter.toJson(writer, value_.prize2)
        writer.name("prize3")
        stringAdapter.toJson(writer, value_.prize3)
        writer.name("prize4")
        stringAdapter.toJson(writer, value_.prize4)
        writer.name("prize5")
        stringAdapter.toJson(writer, value_.prize5)
        writer.name("prize6")
        stringAdapter.toJson(writer, value_.prize6)
        writer.name("prize7")
        stringAdapter.toJson(writer, value_.prize7)
        writer.name("prize8")
        stringAdapter.toJson(writer, value_.prize8)
        writer.name("twooflast")
        stringAdapter.toJson(writer, value_.twooflast)
        writer.name("trippleflast")
        stringAdapter.toJson(writer, value_.trippleflast)
        writer.name("status")
        booleanAdapter.toJson(writer, value_.status)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("game_type_id")
        stringAdapter.toJson(writer, value_.gameTypeId)
        writer.name("city_id")
        stringAdapter.toJson(writer, value_.cityId)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Returns the adapter's label as built by StringUtils.buildString.
     */
    override fun toString(): kotlin.String =
        StringUtils.buildString(44, "GeneratedJsonAdapter(LuckyNumberResultModel)")
}
