/*
 * Converts LuckyNumberGameTypeModel to and from a JSON object by streaming it. fromJson matches
 * each key against a fixed name table and hands the value to a typed delegate adapter. toJson
 * writes all thirteen keys in one fixed order. The delegates are fetched from Moshi once, at
 * construction, and reused on every call.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class LuckyNumberGameTypeModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LuckyNumberGameTypeModel>() {
  /**
   * Each name's position here is the index selectName returns, so it must match the branches in
   * fromJson, and inserting a name shifts every later branch.
   */
  private val options: Options = Options.of("type_id", "name", "description",
      "partner_provider", "partner_api", "partner_game_id", "choices", "status", "ratio",
      "game_info", "inhouse_id", "limit_bet", "min_bet")

  /**
   * Shared by all seven string properties, including lode, which is read and written under the
   * inhouse_id key.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "typeId")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "choices")

  /**
   * The boxed class is requested so that a null status can be carried through.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "status")

  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "ratio")

  /**
   * The wildcard key and value types match the Map<*, *> property, so game_info is decoded into
   * whatever maps, lists and scalars the JSON holds.
   */
  private val nullableMapOfAnyAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "gameInfo")

  /**
   * Shared by limitBet and minBet.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "limitBet")

  /**
   * 46 is the exact length of the result: "GeneratedJsonAdapter(" (21 characters), plus the
   * 24-character model name, plus the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("LuckyNumberGameTypeModel").append(')')
  }

  /**
   * Every local starts null and stays null if its key is absent. A key repeated in the object
   * keeps its last value, because each branch simply reassigns.
   */
  override fun fromJson(reader: JsonReader): LuckyNumberGameTypeModel {
    var typeId: String? = null
    var name: String? = null
    var description: String? = null
    var partnerProvider: String? = null
    var partnerApi: String? = null
    var partnerGameId: String? = null
    var choices: List<String>? = null
    var status: Boolean? = null
    var ratio: Float? = null
    var gameInfo: Map<*, *>? = null
    var lode: String? = null
    var limitBet: Long? = null
    var minBet: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> typeId = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> description = stringAdapter.fromJson(reader)
        3 -> partnerProvider = stringAdapter.fromJson(reader)
        4 -> partnerApi = stringAdapter.fromJson(reader)
        5 -> partnerGameId = stringAdapter.fromJson(reader)
        6 -> choices = nullableListOfStringAdapter.fromJson(reader)
        7 -> status = nullableBooleanAdapter.fromJson(reader)
        8 -> ratio = nullableFloatAdapter.fromJson(reader)
        9 -> gameInfo = nullableMapOfAnyAnyAdapter.fromJson(reader)
        10 -> lode = stringAdapter.fromJson(reader)
        11 -> limitBet = nullableLongAdapter.fromJson(reader)
        12 -> minBet = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the reader would be left partway
          // through an entry at the next hasNext check.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No required-field check is made, so an empty object yields a model with all thirteen
    // properties null.
    return LuckyNumberGameTypeModel(
        typeId = typeId,
        name = name,
        description = description,
        partnerProvider = partnerProvider,
        partnerApi = partnerApi,
        partnerGameId = partnerGameId,
        choices = choices,
        status = status,
        ratio = ratio,
        gameInfo = gameInfo,
        lode = lode,
        limitBet = limitBet,
        minBet = minBet
    )
  }

  /**
   * A null model is rejected outright. Null properties inside the model are passed on to their
   * delegates, and whether those keys appear in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value_: LuckyNumberGameTypeModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type_id")
    stringAdapter.toJson(writer, value_.typeId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("partner_provider")
    stringAdapter.toJson(writer, value_.partnerProvider)
    writer.name("partner_api")
    stringAdapter.toJson(writer, value_.partnerApi)
    writer.name("partner_game_id")
    stringAdapter.toJson(writer, value_.partnerGameId)
    writer.name("choices")
    nullableListOfStringAdapter.toJson(writer, value_.choices)
    writer.name("status")
    nullableBooleanAdapter.toJson(writer, value_.status)
    writer.name("ratio")
    nullableFloatAdapter.toJson(writer, value_.ratio)
    writer.name("game_info")
    nullableMapOfAnyAnyAdapter.toJson(writer, value_.gameInfo)
    writer.name("inhouse_id")
    stringAdapter.toJson(writer, value_.lode)
    writer.name("limit_bet")
    nullableLongAdapter.toJson(writer, value_.limitBet)
    writer.name("min_bet")
    nullableLongAdapter.toJson(writer, value_.minBet)
    writer.endObject()
  }
}
