/*
 * Converts GameWheelOfFortuneCreateHistoryModel to and from JSON with Moshi. fromJson walks the
 * object once, matching each key to an index in options and passing its value to shared String,
 * Int or Long adapters. toJson writes the same nine keys in a fixed order, so the key list, the
 * when branches and the toJson names must stay in step.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class GameWheelOfFortuneCreateHistoryModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GameWheelOfFortuneCreateHistoryModel>() {
  /**
   * A key's position in this list is the index selectName returns, so inserting or moving a key
   * means renumbering the branches; for example, "channel_id" is index 3 and fills channelId.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "result",
      "channel_id", "user_name", "user_avatar", "user_id", "createdAt", "remain")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Int type lets a JSON null decode to null instead of failing, and amount and remain
   * share this adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "amount")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  /**
   * Each local starts null, so a missing key leaves its property null, and a repeated key keeps
   * its last value because every branch overwrites.
   */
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
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> amount = integerAdapter.fromJson(reader)
        2 -> result = stringAdapter.fromJson(reader)
        3 -> channelId = stringAdapter.fromJson(reader)
        4 -> userName = stringAdapter.fromJson(reader)
        5 -> userAvatar = stringAdapter.fromJson(reader)
        6 -> userId = stringAdapter.fromJson(reader)
        7 -> createdAt = longAdapter.fromJson(reader)
        8 -> remain = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well keeps the reader on the next key, even when the unknown
          // value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameWheelOfFortuneCreateHistoryModel(
        id = id,
        amount = amount,
        result = result,
        channelId = channelId,
        userName = userName,
        userAvatar = userAvatar,
        userId = userId,
        createdAt = createdAt,
        remain = remain,
    )
  }

  public override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneCreateHistoryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties still go through their adapters, so the writer's serializeNulls setting
    // decides whether those keys appear in the output.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("amount")
    integerAdapter.toJson(writer, value.amount)
    writer.name("result")
    stringAdapter.toJson(writer, value.result)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value.channelId)
    writer.name("user_name")
    stringAdapter.toJson(writer, value.userName)
    writer.name("user_avatar")
    stringAdapter.toJson(writer, value.userAvatar)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("createdAt")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("remain")
    integerAdapter.toJson(writer, value.remain)
    writer.endObject()
  }

  /**
   * The 60 only sizes the initial buffer and does not limit the text.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("GameWheelOfFortuneCreateHistoryModel").append(')') }
}
