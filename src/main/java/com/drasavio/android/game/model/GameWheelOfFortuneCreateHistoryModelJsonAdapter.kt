/*
 * Converts the history entry to and from JSON with Moshi. fromJson walks the object key by key,
 * matches each name against options and passes the value to one of three shared nullable adapters,
 * then builds the model once the object ends. toJson writes the same nine keys in the same order.
 * Since every field is nullable, a missing or null key just leaves null and never fails.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GameWheelOfFortuneCreateHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameWheelOfFortuneCreateHistoryModel>() {
  /**
   * Position in this list is the index selectName returns, so the when branches in fromJson must
   * keep this exact order; e.g. "channel_id" is 3 and fills channelId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "result",
      "channel_id", "user_name", "user_avatar", "user_id", "createdAt", "remain")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * javaObjectType gives the boxed Integer type, so a JSON null reads as null; this adapter serves
   * both amount and remain.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  public override fun fromJson(reader: JsonReader): GameWheelOfFortuneCreateHistoryModel {
    var id: String? = null
    var amount: Int? = null
    var result: String? = null
    var channelId: String? = null
    var userName: String? = null
    var userAvatar: String? = null
    var userId: String? = null
    var createdAt: Long? = null
    var remain: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options.
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableIntAdapter.fromJson(reader)
        2 -> result = nullableStringAdapter.fromJson(reader)
        3 -> channelId = nullableStringAdapter.fromJson(reader)
        4 -> userName = nullableStringAdapter.fromJson(reader)
        5 -> userAvatar = nullableStringAdapter.fromJson(reader)
        6 -> userId = nullableStringAdapter.fromJson(reader)
        7 -> createdAt = nullableLongAdapter.fromJson(reader)
        8 -> remain = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its whole value, nested objects included, must be skipped so the
          // reader lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, since each branch overwrites the local.
    return GameWheelOfFortuneCreateHistoryModel(
        id = id,
        amount = amount,
        result = result,
        channelId = channelId,
        userName = userName,
        userAvatar = userAvatar,
        userId = userId,
        createdAt = createdAt,
        remain = remain
    )
  }

  public override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneCreateHistoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("amount")
    nullableIntAdapter.toJson(writer, value.amount)
    writer.name("result")
    nullableStringAdapter.toJson(writer, value.result)
    writer.name("channel_id")
    nullableStringAdapter.toJson(writer, value.channelId)
    writer.name("user_name")
    nullableStringAdapter.toJson(writer, value.userName)
    writer.name("user_avatar")
    nullableStringAdapter.toJson(writer, value.userAvatar)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("createdAt")
    nullableLongAdapter.toJson(writer, value.createdAt)
    writer.name("remain")
    nullableIntAdapter.toJson(writer, value.remain)
    writer.endObject()
  }

  /**
   * 58 is the exact length of the appended text, so the builder never grows.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(GameWheelOfFortuneCreateHistoryModel)") }
}
