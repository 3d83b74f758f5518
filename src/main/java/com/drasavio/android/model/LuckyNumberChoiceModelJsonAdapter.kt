/*
 * Converts LuckyNumberChoiceModel to and from JSON with Moshi, using the snake_case keys named by
 * the model's @Json annotations. fromJson matches each key against options and hands the value to
 * the delegate adapter for its Kotlin type. It builds the model only once the object closes.
 * toJson writes the same sixteen keys in the same order. The five delegate adapters are created
 * once per instance from the Moshi passed in, and each is shared by every property of its type.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LuckyNumberChoiceModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<LuckyNumberChoiceModel>() {
    /**
     * selectName returns a key's index in this list, and the numbered when branches in fromJson
     * depend on it, so reordering or inserting a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "game_id", "user_id", "choice", "amount",
        "currency", "result", "ratio", "status", "serial", "times", "display_date",
        "reward", "reward_TEVI", "reward_TVS", "type"
    )
    /**
     * Serves id, user_id, choice, currency, status and type alike.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "id"
    )
    /**
     * Kept apart from nullableStringAdapter only so gameId is typed non-null; fromJson still
     * checks its result for null.
     */
    private val gameIdAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "gameId"
    )
    /**
     * Requests the boxed java.lang.Long type, matching the nullable Long? properties it serves:
     * amount, serial, times and display_date.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "amount"
    )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "result"
    )
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType, emptySet(), "ratio"
    )

    override fun fromJson(reader: JsonReader): LuckyNumberChoiceModel {
        reader.beginObject()
        // Every property starts null, so a key absent from the JSON leaves it null; only gameId is
        // checked afterwards.
        var id: String? = null
        var gameId: String? = null
        var userId: String? = null
        var choise: String? = null
        var amount: Long? = null
        var currency: String? = null
        var result: Boolean? = null
        var ratio: Float? = null
        var status: String? = null
        var serial: Long? = null
        var times: Long? = null
        var display_date: Long? = null
        var reward: Float? = null
        var reward_TEVI: Float? = null
        var reward_TVS: Float? = null
        var type: String? = null
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(
                    reader
                )

                1 -> {
                    gameId = gameIdAdapter.fromJson(reader)
                    // Catches an explicit "game_id": null as it is read, raising an error that
                    // names both the Kotlin and the JSON name.
                    if (gameId == null) {
                        throw Util.unexpectedNull("gameId", "game_id", reader)
                    }
                }

                2 -> userId = nullableStringAdapter.fromJson(
                    reader
                )

                3 -> choise = nullableStringAdapter.fromJson(
                    reader
                )

                4 -> amount = nullableLongAdapter.fromJson(reader)

                5 -> currency = nullableStringAdapter.fromJson(
                    reader
                )

                6 -> result = nullableBooleanAdapter.fromJson(reader)

                7 -> ratio = nullableFloatAdapter.fromJson(reader)

                8 -> status = nullableStringAdapter.fromJson(reader)

                9 -> serial = nullableLongAdapter.fromJson(reader)
                10 -> times = nullableLongAdapter.fromJson(reader)
                11 -> display_date = nullableLongAdapter.fromJson(reader)
                12 -> reward = nullableFloatAdapter.fromJson(reader)
                13 -> reward_TEVI = nullableFloatAdapter.fromJson(reader)
                14 -> reward_TVS = nullableFloatAdapter.fromJson(reader)
                15 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its value are consumed, so the next loop pass
                    // starts on the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Catches a game_id key that never appeared, which the in-loop check cannot see; it runs
        // only after the whole object is consumed.
        if (gameId == null) {
            throw Util.missingProperty("gameId", "game_id", reader)
        }
        // Arguments are positional and follow the constructor's parameter order.
        return LuckyNumberChoiceModel(
            id,
            gameId,
            userId,
            choise,
            amount,
            currency,
            result,
            ratio,
            status,
            serial,
            times,
            display_date,
            reward,
            reward_TEVI,
            reward_TVS,
            type
        )
    }

    override fun toJson(writer: JsonWriter, value: LuckyNumberChoiceModel?) {
        // Wrapping this adapter with nullSafe() lets a null model be written as JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written under its JSON key, nulls included; whether a null pair
        // actually appears depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("game_id")
        gameIdAdapter.toJson(writer, value.gameId)
        writer.name("user_id")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("choice")
        nullableStringAdapter.toJson(writer, value.choice)
        writer.name("amount")
        nullableLongAdapter.toJson(writer, value.amount)
        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)
        writer.name("result")
        nullableBooleanAdapter.toJson(writer, value.result)
        writer.name("ratio")
        nullableFloatAdapter.toJson(writer, value.ratio)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("serial")
        nullableLongAdapter.toJson(writer, value.serial)
        writer.name("times")
        nullableLongAdapter.toJson(writer, value.times)
        writer.name("display_date")
        nullableLongAdapter.toJson(writer, value.displayDate)
        writer.name("reward")
        nullableFloatAdapter.toJson(writer, value.reward)
        writer.name("reward_TEVI")
        nullableFloatAdapter.toJson(writer, value.rewardTevi)
        writer.name("reward_TVS")
        nullableFloatAdapter.toJson(writer, value.rewardTVS)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 44 is exactly the length of the appended label.
     */
    override fun toString(): String  = buildString(44) { append("GeneratedJsonAdapter(LuckyNumberChoiceModel)") }
}
