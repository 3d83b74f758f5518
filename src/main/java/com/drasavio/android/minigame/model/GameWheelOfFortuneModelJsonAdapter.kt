/*
 * Reads and writes GameWheelOfFortuneModel as a JSON object, mapping the snake_case keys item_id,
 * channel_id, number_of_spins and remain_spins to the model's properties. For a class marked
 * @JsonClass(generateAdapter = true), Moshi looks for a class named after it with a JsonAdapter
 * suffix in the same package, taking a Moshi constructor, and this class has that name and
 * constructor. fromJson fills eight nullable locals by key index and passes them to the
 * constructor by position, so their order must follow the constructor's parameters. toJson emits
 * the keys back in table order.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * GeneratedJsonAdapter được Moshi tự sinh
 * Adapter serialize qua lại giữa class GameWheelOfFortune và Json
 */
class GameWheelOfFortuneModelJsonAdapter(moshi: Moshi) :
        JsonAdapter<GameWheelOfFortuneModel>() {
    val options: JsonReader.Options =
            JsonReader.Options.of("title", "item_id", "amount", "options", "active", "channel_id", "number_of_spins", "remain_spins")

    val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, which accepts JSON null, where the
     * primitive int adapter would reject it. This adapter is shared by amount, number_of_spins and
     * remain_spins.
     */
    val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "amount")

    val listOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "options")

    val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    override fun toString(): String  = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("GameWheelOfFortuneModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GameWheelOfFortuneModel {
        reader.beginObject()

        var title: String? = null
        var itemId: String? = null
        var amount: Int? = null
        var options: List<String>? = null
        var active: Boolean? = null
        var channelId: String? = null
        var numberOfSpins: Int? = null
        var remain: Int? = null

        while (reader.hasNext()) {
            // this.options is required because the local options list declared above shadows the
            // property of the same name. Example: {"title":"Spin","extra":1,"amount":3} gives 0,
            // then -1 (skipped), then 2.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = stringAdapter.fromJson(reader)
                1 -> itemId = stringAdapter.fromJson(reader)
                2 -> amount = integerAdapter.fromJson(reader)
                3 -> options = listOfStringAdapter.fromJson(reader)
                4 -> active = booleanAdapter.fromJson(reader)
                5 -> channelId = stringAdapter.fromJson(reader)
                6 -> numberOfSpins = integerAdapter.fromJson(reader)
                7 -> remain = integerAdapter.fromJson(reader)
            }
        }

        reader.endObject()
        return GameWheelOfFortuneModel(
                title,
                itemId,
                amount,
                options,
                active,
                channelId,
                numberOfSpins,
                remain
        )
    }

    override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // With Moshi's default writer settings, a name followed by a null value is dropped, so
        // null properties are left out of the output rather than written as null.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("item_id")
        stringAdapter.toJson(writer, value.itemId)
        writer.name("amount")
        integerAdapter.toJson(writer, value.amount)
        writer.name("options")
        listOfStringAdapter.toJson(writer, value.options)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("channel_id")
        stringAdapter.toJson(writer, value.channelId)
        writer.name("number_of_spins")
        integerAdapter.toJson(writer, value.numberOfSpin)
        writer.name("remain_spins")
        integerAdapter.toJson(writer, value.remain)
        writer.endObject()
    }
}
