/*
 * Reads and writes the gift-sum change model with Moshi. fromJson collects each key into a
 * nullable local through the options index, then builds the model after endObject. The non-null
 * fields amount and user_avatar are checked twice: once for an explicit JSON null while reading,
 * and once for absence when building. toJson writes all seven keys in declaration order.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class TalraLinGiftSumChangeModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TalraLinGiftSumChangeModel>() {
  /**
   * Order must match the when indexes in fromJson: "amount" is 1, "user_avatar" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_id", "amount",
      "user_name", "user_avatar", "user_id", "sum", "goal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "gameId")

  /**
   * javaPrimitiveType picks the primitive long adapter, used only for amount; sum and goal use the
   * boxed one below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "userAvatar")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "sum")

  public override fun fromJson(reader: JsonReader): TalraLinGiftSumChangeModel {
    var gameId: String? = null
    var amount: Long? = null
    var userName: String? = null
    var userAvatar: String? = null
    var userId: String? = null
    var sum: Long? = null
    var goal: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gameId = nullableStringAdapter.fromJson(reader)
        // A JSON null here fails at once, naming the property and JSON key; amount stays a
        // nullable local only so absence can be detected later.
        1 -> amount = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        2 -> userName = nullableStringAdapter.fromJson(reader)
        3 -> userAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAvatar",
            "user_avatar", reader)
        4 -> userId = nullableStringAdapter.fromJson(reader)
        5 -> sum = nullableLongAdapter.fromJson(reader)
        6 -> goal = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping name and value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If amount or user_avatar never appeared, missingProperty raises an error here instead of
    // building a model.
    return TalraLinGiftSumChangeModel(
        gameId = gameId,
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        userName = userName,
        userAvatar = userAvatar ?: throw Util.missingProperty("userAvatar", "user_avatar",
            reader),
        userId = userId,
        sum = sum,
        goal = goal
    )
  }

  public override fun toJson(writer: JsonWriter, value: TalraLinGiftSumChangeModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    nullableStringAdapter.toJson(writer, value.gameId)
    writer.name("amount")
    longAdapter.toJson(writer, value.amount)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("sum")
    nullableLongAdapter.toJson(writer, value.sum)
    writer.name("goal")
    nullableLongAdapter.toJson(writer, value.goal)
    writer.endObject()
  }

  /**
   * 48 is the exact length of the appended text.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(TalraLinGiftSumChangeModel)") }
}
