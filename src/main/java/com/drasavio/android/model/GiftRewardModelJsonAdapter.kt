/*
 * Converts GiftRewardModel to and from a JSON object with snake_case keys, mapping remaining_times
 * to times and next_reward_ads_time to nextRewardAds. fromJson reads keys in any order through the
 * options table and three boxed-type adapters, and records which of the seven keys appeared in a
 * bit mask. When all seven appear, it calls the primary constructor. Otherwise it calls the Kotlin
 * defaults constructor, found once by reflection and kept in constructorRef, so absent keys take
 * the model's defaults. toJson writes the seven keys back in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GiftRewardModelJsonAdapter(moshi: Moshi) : JsonAdapter<GiftRewardModel>() {
  /**
   * Capacity 37 is the exact length of the result: 20 for the prefix, 15 for the class name and 2
   * for the parentheses.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter")
      append('(')
      append("GiftRewardModel")
      append(')')
  }


  /**
   * The index of each name here is what selectName returns and what the when branches in fromJson
   * match. Reordering these names without the branches would send values to the wrong fields.
   */
  private val options: Options = Options.of("reward", "end",
      "is_jackpot", "first_open_at", "ads_time", "next_reward_ads_time",
      "remaining_times")

  /**
   * Shared by reward, adsTime and remainingTimes for both reading and writing.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "reward")

  /**
   * Shared by end, firstOpenAt and nextRewardAds.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "end")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "isJackpot")

  public override fun fromJson(reader: JsonReader): GiftRewardModel {
    var reward: Int? = null
    var end: Long? = null
    var isJackpot: Boolean? = null
    var firstOpenAt: Long? = null
    var adsTime: Int? = null
    var nextRewardAds: Long? = null
    var remainingTimes: Int? = null
    // Starts with every bit set. Each key read clears its own bit, from 0x1 for reward up to 0x40
    // for remaining_times, so a bit still set means that key never appeared. A key present with an
    // explicit null still clears its bit, and a repeated key overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          reward = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          end = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          isJackpot = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          firstOpenAt = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          adsTime = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          nextRewardAds = longAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          remainingTimes = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, which means every key was present and no
    // defaults are needed. Example: JSON with only reward and end leaves mask0 at -4, so the
    // reflective path runs and the other five parameters take their defaults.
    return if (mask0 == -128) {
      GiftRewardModel(
        reward = reward,
        end = end,
        isJackpot = isJackpot,
        firstOpenAt = firstOpenAt,
        adsTime = adsTime,
        nextRewardAds = nextRewardAds,
        times = remainingTimes,
      )
    } else {
      // The defaults constructor takes the seven values, then the mask as a primitive int, then a
      // marker parameter that receives null. These parameter types must match the model's
      // constructor exactly or the lookup fails.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GiftRewardModel::class.java.getDeclaredConstructor(Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          reward,
          end,
          isJackpot,
          firstOpenAt,
          adsTime,
          nextRewardAds,
          remainingTimes,
          mask0,
          null
      )
    }
  }

  /**
   * Volatile so that a constructor cached by one thread is seen by others. Two threads may both do
   * the lookup first, and either result can be reused.
   */
  @Volatile
  private var constructorRef: Constructor<GiftRewardModel>? = null

  public override fun toJson(writer: JsonWriter, value: GiftRewardModel?) {
    // Null models are rejected, so callers must wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null field values go through the field adapters, so whether their keys appear in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("reward")
    intAdapter.toJson(writer, value.reward)
    writer.name("end")
    longAdapter.toJson(writer, value.end)
    writer.name("is_jackpot")
    booleanAdapter.toJson(writer, value.isJackpot)
    writer.name("first_open_at")
    longAdapter.toJson(writer, value.firstOpenAt)
    writer.name("ads_time")
    intAdapter.toJson(writer, value.adsTime)
    writer.name("next_reward_ads_time")
    longAdapter.toJson(writer, value.nextRewardAds)
    writer.name("remaining_times")
    intAdapter.toJson(writer, value.times)
    writer.endObject()
  }
}
