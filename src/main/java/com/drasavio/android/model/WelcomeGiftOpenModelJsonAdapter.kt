/*
 * Converts WelcomeGiftOpenModel to and from a JSON object with keys id, reward_amount and
 * reward_currency. fromJson reads keys in any order into locals and tracks in a bit mask which
 * ones appeared. If all three did, it calls the primary constructor. Otherwise it calls a defaults
 * constructor found by reflection and cached after first use, so absent parameters take their
 * declared defaults. toJson writes the three keys in a fixed order.
 */
package com.drasavio.android.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class WelcomeGiftOpenModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<WelcomeGiftOpenModel>() {
  /**
   * Indices 0 to 2 serve as both the case labels in fromJson and the bit positions in mask0, so
   * reordering these names means updating both.
   */
  private val options: Options = Options.of("id", "reward_amount",
      "reward_currency")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val integerAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "rewardAmount")

  @Volatile
  private var constructorCache: Constructor<WelcomeGiftOpenModel>? = null

  override fun toString(): String = "GeneratedJsonAdapter(WelcomeGiftOpenModel)"

  override fun fromJson(reader: JsonReader): WelcomeGiftOpenModel {
    reader.beginObject()
    // All bits start set, and each key read clears its own bit; id alone leaves 0xfffffffe, whose
    // set bits 1 and 2 mark the two parameters that get defaults. A JSON null still counts as
    // present, so it passes null rather than the default.
    var mask0 = -1
    var id: String? = null
    var rewardAmount: Int? = null
    var rewardCurrency: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          rewardAmount = integerAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          rewardCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {

        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has bits 0 to 2 cleared and every other bit set, which happens only when all
    // three keys were read.
    if (mask0 == 0xfffffff8.toInt()) {
      return WelcomeGiftOpenModel(
        id,
        rewardAmount,
        rewardCurrency
      )
    } else {
      // Some fields were absent: use the synthetic defaults constructor with the presence mask
      val localConstructor: Constructor<WelcomeGiftOpenModel> =
          constructorCache ?: WelcomeGiftOpenModel::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also {
        constructorCache  = it

          }
      // The mask tells the constructor which parameters take defaults, and the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          id,
          rewardAmount,
          rewardCurrency,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WelcomeGiftOpenModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("reward_amount")
    integerAdapter.toJson(writer, value_.rewardAmount)
    writer.name("reward_currency")
    stringAdapter.toJson(writer, value_.rewardCurrency)
    writer.endObject()
  }
}
