/*
 * Reads and writes GameModel with Moshi. The JSON keys "type", "game_id", "reward",
 * "reward_currency" and "isOpen" are mapped by index, and unknown keys are skipped. The three
 * string fields share one adapter, and reward uses a nullable Float adapter. fromJson clears one
 * mask bit for each key it sees. It then uses the direct constructor when all five were present,
 * or the Kotlin defaults constructor cached in constructorCache, so absent fields take the class
 * defaults. toJson writes all five keys in a fixed order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameModel>() {
  private val options: Options = Options.of("type", "game_id",
      "reward", "reward_currency", "isOpen")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "reward")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "isOpen")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("GameModel").append(')') }

  override fun fromJson(reader: JsonReader): GameModel {
    var type: String? = null
    var game_id: String? = null
    var reward: Float? = null
    var rewardCurrency: String? = null
    // This value is only a placeholder. When isOpen is absent its bit stays set, and the
    // constructor substitutes the default false.
    var isOpen: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader)
          // An explicit JSON null for type is stored as null and still clears the bit, so it
          // overrides the default "" instead of falling back to it.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          game_id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          reward = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rewardCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // isOpen is non-null in the model, so a JSON null throws instead of falling back to
          // false.
          isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "isOpen", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 has every bit set except the low five, one bit per key. For example, JSON with
    // only "type" and "reward" leaves the mask at 0xfffffffa, so game_id and reward_currency
    // become "" and isOpen becomes false.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with reflection defaults are present.
      @Suppress("UNCHECKED_CAST")
      GameModel(
          type = type,
          gameId = game_id,
          reward = reward,
          rewardCurrency = rewardCurrency,
          isOpen = isOpen as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache
          ?: GameModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Float::class.javaObjectType, String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached so the reflective lookup runs once per adapter; a race
          // between threads only repeats the lookup.
          this.constructorCache = it
      }
      localConstructor.newInstance(
          type,
          game_id,
          reward,
          rewardCurrency,
          isOpen,
          mask0,
          null
      )
    }
  }

  @Volatile
  private var constructorCache: Constructor<GameModel>? = null

  override fun toJson(writer: JsonWriter, value: GameModel?) {
      // A null model is rejected here, so writing null needs the adapter wrapped with nullSafe().
      val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("reward")
    floatAdapter.toJson(writer, value_.reward)
    writer.name("reward_currency")
    stringAdapter.toJson(writer, value_.rewardCurrency)
    writer.name("isOpen")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.endObject()
  }
}
