/*
 * Converts GameWheelOfFortuneModel to and from a JSON object with eight keys, several of them
 * snake_case. Four value adapters, one per Kotlin type, are looked up once from Moshi and shared
 * among the fields of that type. fromJson fills local variables in a single pass over the keys and
 * builds the model only after endObject. toJson writes every key in the same order as the options
 * table.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GameWheelOfFortuneModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameWheelOfFortuneModel>() {
  /**
   * selectName returns the index in this list, so "number_of_spins" gives 6, which fromJson stores
   * in numberOfSpin; reordering the list without changing the branches would swap fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "item_id",
      "amount",
      "options",
      "active",
      "channel_id",
      "number_of_spins",
      "remain_spins"
  )

  /**
   * Shared by title, item_id and channel_id.
   */
  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(
          String::class.java,
          emptySet(),
          "title",
      )

  /**
   * javaObjectType asks for the boxed Integer adapter so the type fits Int?; amount,
   * number_of_spins and remain_spins all use it.
   */
  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(
          Int::class.javaObjectType,
          emptySet(),
          "amount",
      )

  /**
   * The List is parameterized with String so each option label is read as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String?>?> =
      moshi.adapter<List<String?>?>(
          Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(),
          "options",
      )

  /**
   * Boxed Boolean, for the same reason as the integer adapter.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(
          Boolean::class.javaObjectType,
          emptySet(),
          "active",
      )

  override fun fromJson(reader: JsonReader): GameWheelOfFortuneModel {
    var title: String? = null
    var itemId: String? = null
    var amount: Int? = null
    var options: List<String?>? = null
    var active: Boolean? = null
    var channelId: String? = null
    var numberOfSpin: Int? = null
    var remain: Int? = null

    reader.beginObject()
    // Missing keys leave their fields null, and a key repeated in one object keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> itemId = stringAdapter.fromJson(reader)
        2 -> amount = integerAdapter.fromJson(reader)
        3 -> options = listOfStringAdapter.fromJson(reader)
        4 -> active = booleanAdapter.fromJson(reader)
        5 -> channelId = stringAdapter.fromJson(reader)
        6 -> numberOfSpin = integerAdapter.fromJson(reader)
        7 -> remain = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GameWheelOfFortuneModel(
        title = title,
        itemId = itemId,
        amount = amount,
        options = options,
        active = active,
        channelId = channelId,
        numberOfSpin = numberOfSpin,
        remain = remain,
    )
  }

  override fun toJson(writer: JsonWriter, value: GameWheelOfFortuneModel?) {
    // A null model is refused, so nullSafe() is needed to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
    // The JSON names differ from the property names here: numberOfSpin goes out as number_of_spins
    // and remain as remain_spins.
    writer.name("number_of_spins")
    integerAdapter.toJson(writer, value.numberOfSpin)
    writer.name("remain_spins")
    integerAdapter.toJson(writer, value.remain)
    writer.endObject()
  }

  /**
   * 45 is the exact length: 21 characters for the prefix, 23 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("GameWheelOfFortuneModel").append(')')
  }
}
