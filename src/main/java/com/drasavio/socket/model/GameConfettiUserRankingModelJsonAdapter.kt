/*
 * Converts GameConfettiUserRankingModel to and from a JSON object with Moshi. fromJson reads known
 * names into locals and skips unknown ones. When all five names appeared it calls the constructor
 * directly. Otherwise it calls the Kotlin defaults constructor through a reflected, cached
 * Constructor, so missing fields get their declared defaults. toJson writes all five names.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class GameConfettiUserRankingModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<GameConfettiUserRankingModel>() {

  /**
   * This order fixes the index selectName returns, which picks both the branch and the mask bit:
   * "userId" is 0 and bit 0, and "reward_display" is 4 and bit 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "userId",
      "score",
      "position",
      "reward",
      "reward_display"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "userId")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "score")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "position")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "reward")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "rewardDisplay")

  /**
   * Marked volatile so a Constructor cached by one thread is seen by others; two threads that miss
   * at once both look it up and store it.
   */
  @Volatile
  private var constructorRef: Constructor<GameConfettiUserRankingModel>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GameConfettiUserRankingModel").append(')')
  }

  override fun fromJson(reader: JsonReader): GameConfettiUserRankingModel {
    reader.beginObject()
    var userId: String? = null
    var score: Long? = null
    var position: Int? = null
    var reward: Float? = null
    var rewardDisplay: String? = null
    // A cleared bit marks a parameter read from JSON; set bits fall back to constructor defaults
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        // Unlike the other fields, userId rejects an explicit JSON null with an exception, even
        // though the model declares a default.
        userId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("userId", "userId",
            reader)
        mask = mask and 0xfffffffe.toInt()
      }
      1 -> {
        // A JSON null is kept as null here rather than replaced by the -1 default, because its bit
        // is still cleared.
        score = longAdapter.fromJson(reader)
        mask = mask and 0xfffffffd.toInt()
      }
      2 -> {
        position = intAdapter.fromJson(reader)
        mask = mask and 0xfffffffb.toInt()
      }
      3 -> {
        reward = floatAdapter.fromJson(reader)
        mask = mask and 0xfffffff7.toInt()
      }
      4 -> {
        rewardDisplay = nullableStringAdapter.fromJson(reader)
        mask = mask and 0xffffffef.toInt()
      }
      -1 -> {
        // Drops an unrecognised key and its value so the loop stays aligned on the next name.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // When the low five bits are all cleared, every field appeared. For example, a payload without
    // "position" leaves bit 2 set, giving 0xffffffe4, so the reflective path fills position with
    // -1.
    if (mask == 0xffffffe0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GameConfettiUserRankingModel(
        userId = userId as String,
        score = score,
        position = position,
        reward = reward,
        rewardDisplay = rewardDisplay
      )
    } else {
      // Looks up the constructor Kotlin adds for default arguments, which takes the five fields,
      // an int bitmask and a marker parameter.
      val localConstructor: Constructor<GameConfettiUserRankingModel> = this.constructorRef ?:
          GameConfettiUserRankingModel::class.java.getDeclaredConstructor(String::class.java,
          Long::class.javaObjectType, Int::class.javaObjectType, Float::class.javaObjectType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      // Any parameter whose bit is still set is replaced by its default, so a null userId passed
      // here is never kept.
      return localConstructor.newInstance(
          userId,
          score,
          position,
          reward,
          rewardDisplay,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: GameConfettiUserRankingModel?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    stringAdapter.toJson(writer, `value_`.userId)
    writer.name("score")
    longAdapter.toJson(writer, `value_`.score)
    writer.name("position")
    intAdapter.toJson(writer, `value_`.position)
    writer.name("reward")
    floatAdapter.toJson(writer, `value_`.reward)
    writer.name("reward_display")
    nullableStringAdapter.toJson(writer, `value_`.rewardDisplay)
    writer.endObject()
  }
}
