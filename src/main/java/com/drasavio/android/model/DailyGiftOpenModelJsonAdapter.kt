/*
 * Reads and writes DailyGiftOpenModel as a JSON object, using Moshi adapters for String, boxed Int
 * and boxed Long. fromJson records each key it matches in a bit mask. If all four keys appear, it
 * calls the primary constructor. Otherwise it calls a cached, reflected defaults constructor so
 * that missing keys get their declared defaults. toJson emits the same four keys.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class DailyGiftOpenModelJsonAdapter(moshi: Moshi) : JsonAdapter<DailyGiftOpenModel>() {
  /**
   * selectName returns an index into this list, from 0 for reward_amount to 3 for next_reset_at,
   * and fromJson's when branches follow that order.
   */
  private val options: Options = Options.of(
      "reward_amount",
      "reward_currency",
      "spins_remaining",
      "next_reset_at"
  )

  /**
   * This one string adapter reads and writes both reward_amount and reward_currency.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "rewardAmount")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spinsRemaining")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "nextResetAt")

  @Volatile
  private var constructorRef: Constructor<DailyGiftOpenModel>? = null

  override fun fromJson(reader: JsonReader): DailyGiftOpenModel {
    var rewardAmount: String? = null
    var rewardCurrency: String? = null
    var spinsRemaining: Int? = null
    var nextResetAt: Long? = null
    // Reading a key clears its bit, and any bit left set selects a default. For example, if only
    // reward_amount and reward_currency appear, the mask is 0xfffffffc, so spinsRemaining becomes
    // 0 and nextResetAt becomes null.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If a key appears twice, the later value replaces the earlier one; the bit is already
          // clear, so the mask does not change.
          rewardAmount = stringAdapter.fromJson(reader)
          mask = mask and (0x1) .inv()
        }
        1 -> {
          rewardCurrency = stringAdapter.fromJson(reader)
          mask = mask and (0x2) .inv()
        }
        2 -> {
          // An explicit null clears bit 0x4, so spinsRemaining is null here instead of its default
          // of 0.
          spinsRemaining = integerAdapter.fromJson(reader)
          mask = mask and (0x4) .inv()
        }
        3 -> {
          nextResetAt = longAdapter.fromJson(reader)
          mask = mask and (0x8) .inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, otherwise let the defaults constructor fill the gaps.
    if (mask == (0xfffffff0).toInt()) {
      return DailyGiftOpenModel( rewardAmount, rewardCurrency, spinsRemaining, nextResetAt)
    } else {
      val localConstructorRef = constructorRef
      // The first parse that has a missing key looks up this constructor; later parses reuse the
      // stored reference.
      val constructorResult: Constructor<DailyGiftOpenModel> = localConstructorRef ?:
              DailyGiftOpenModel::class.java.getDeclaredConstructor(String::class.java,
                  String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
              ).also {
                  this.constructorRef = it
              }
      return constructorResult.newInstance(rewardAmount, rewardCurrency, spinsRemaining, nextResetAt,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyGiftOpenModel?) {
    // toJson rejects a null model; callers that need null output must wrap the adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reward_amount")
    stringAdapter.toJson(writer, value_.rewardAmount)
    writer.name("reward_currency")
    stringAdapter.toJson(writer, value_.rewardCurrency)
    writer.name("spins_remaining")
    integerAdapter.toJson(writer, value_.spinsRemaining)
    writer.name("next_reset_at")
    longAdapter.toJson(writer, value_.nextResetAt)
    writer.endObject()
  }

  /**
   * 40 is the character count of the label string.
   */
  override fun toString(): String = StringUtils.build(40, "GeneratedJsonAdapter(DailyGiftOpenModel)")
}
