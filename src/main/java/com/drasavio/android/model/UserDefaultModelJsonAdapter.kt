/*
 * Converts UserDefaultModel to and from JSON objects with eleven keys, three of them snake_case.
 * fromJson reads keys in any order and records each key it sees by clearing that key's bit in a
 * mask. After the object ends, it picks the plain constructor when all eleven keys were present,
 * or a cached reflective defaults constructor otherwise. toJson writes all eleven keys in a fixed
 * order. Sub-adapters are shared: stringAdapter serves five non-null strings, and
 * nullableLongAdapter serves both id and reward_amount.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.drasavio.socket.model.VerifiedTickBadge
import java.lang.reflect.Constructor

public class UserDefaultModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserDefaultModel>() {
  /**
   * Positions in this list are both the indices that selectName returns and the bit numbers used
   * in mask0; for example, currency is index 6 and bit 6.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "index", "indexString",
      "name", "avatar", "amount", "currency", "slug", "verified_tick_badge", "display_name",
      "reward_amount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "indexString")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "amount")

  private val nullableVerifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> =
      moshi.adapter(VerifiedTickBadge::class.java, emptySet(), "verifiedTickBadge")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  @Volatile
  private var constructorRef: Constructor<UserDefaultModel>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UserDefaultModel").append(')') }

  override fun fromJson(reader: JsonReader): UserDefaultModel {
    var result0: Long? = null
    // index and amount start at zero rather than null. When their keys are absent, their bits stay
    // set, so the defaults constructor ignores these zeros and applies the declared defaults.
    var result1: Int? = 0
    var result2: String? = null
    var result3: String? = null
    var result4: String? = null
    var result5: Long? = 0L
    var result6: String? = null
    var result7: String? = null
    var result8: VerifiedTickBadge? = null
    var result9: String? = null
    var result10: Long? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          result0 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Non-null properties reject an explicit JSON null here, even though they would take a
          // default if the key were simply omitted.
          result1 = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index",
              "index", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          result2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexString",
              "indexString", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          result3 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
              "name", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          result4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("avatar",
              "avatar", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          result5 = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
              "amount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          result6 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
              "currency", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          result7 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slug",
              "slug", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          // The badge, display name and reward amount accept JSON null and still clear their bits,
          // so an explicit null overrides the declared default; for reward_amount that gives null
          // instead of 0.
          result8 = nullableVerifiedTickBadgeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          result9 = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          result10 = nullableLongAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing all eleven bits leaves 0xfffff800. Only then is every value known, and the !!
    // assertions hold because each non-null slot was either set or its read threw.
    if (mask0 == 0xfffff800.toInt()) {
      return UserDefaultModel(
        id = result0,
        index = result1!!,
        indexString = result2!!,
        name = result3!!,
        avatar = result4!!,
        amount = result5!!,
        currency = result6!!,
        slug = result7!!,
        verifiedTickBadge = result8,
        displayName = result9,
        rewardAmount = result10
      )
    } else {
      // Parameter types mirror the properties (boxed where nullable, primitive where not),
      // followed by the Int mask and the marker; any mismatch makes the lookup throw
      // NoSuchMethodException.
      val localConstructor: Constructor<UserDefaultModel> = this.constructorRef ?:
          UserDefaultModel::class.java.getDeclaredConstructor(Long::class.javaObjectType,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          Long::class.javaPrimitiveType, String::class.java, String::class.java,
          VerifiedTickBadge::class.java, String::class.java, Long::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Slots for absent keys carry null or the zero initial values and are ignored, because their
      // set bits make the constructor apply defaults; for example, JSON lacking only slug gives
      // mask 0xfffff880, and slug becomes an empty string.
      return localConstructor.newInstance(
        result0,
        result1,
        result2,
        result3,
        result4,
        result5,
        result6,
        result7,
        result8,
        result9,
        result10,
        mask0,
        null
      )
    }
  }

  /**
   * A null model is rejected outright, so callers that may pass null must use nullSafe(). Keys are
   * written in the same order as options, each through the adapter that reads it.
   */
  override fun toJson(writer: JsonWriter, value_: UserDefaultModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value_.id)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.name("indexString")
    stringAdapter.toJson(writer, value_.indexString)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    stringAdapter.toJson(writer, value_.avatar)
    writer.name("amount")
    longAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("verified_tick_badge")
    nullableVerifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("reward_amount")
    nullableLongAdapter.toJson(writer, value_.rewardAmount)
    writer.endObject()
  }
}
