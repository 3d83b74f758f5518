/*
 * Reads and writes CommissionModel as a JSON object with the keys mcn, tevi, mcn_rate and
 * tevi_rate. fromJson stores each known key in a local and clears that key's bit in mask0. It then
 * uses the primary constructor when all four keys appeared, or else the cached synthetic defaults
 * constructor, so absent keys take the class's declared defaults. toJson always writes the four
 * keys in that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CommissionModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CommissionModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("mcn", "tevi", "mcn_rate",
      "tevi_rate")

  /**
   * One FeeModel adapter serves both mcn and tevi, and the String adapter below serves both rate
   * keys.
   */
  private val mcnAdapter: JsonAdapter<FeeModel> = moshi.adapter(FeeModel::class.java, emptySet(),
      "mcn")

  private val mcnRateAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "mcnRate")

  /**
   * Found by reflection for the first incomplete object and then reused; volatile so a lookup
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CommissionModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CommissionModel").append(')') }

  override fun fromJson(reader_: JsonReader): CommissionModel {
    var mcn_: FeeModel? = null
    var tevi_: FeeModel? = null
    var mcnRate_: String? = null
    var teviRate_: String? = null
    // All 32 bits start set and option n clears bit n, so reading all four keys leaves 0xfffffff0.
    var mask0 = 0 - 1
    reader_.beginObject()
    while (reader_.hasNext()) {
      when (reader_.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader_.skipName()
          reader_.skipValue()
        }
        0 -> {
          // A JSON null for mcn or tevi throws, because those properties are non-null, while a
          // null rate is kept as null.
          mcn_ = mcnAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("mcn",
              "mcn", reader_)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          tevi_ = mcnAdapter.fromJson(reader_) ?: throw Util.unexpectedNull("tevi",
              "tevi", reader_)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          mcnRate_ = mcnRateAdapter.fromJson(reader_)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          teviRate_ = mcnRateAdapter.fromJson(reader_)
          mask0 = mask0 and (1 shl 3).inv()
        }
        else -> {
        }
      }
    }
    reader_.endObject()
    // All four properties were read: use the primary constructor
    if (mask0 == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return CommissionModel(
          mcn = mcn_!!,
          tevi = tevi_!!,
          mcnRate = mcnRate_,
          teviRate = teviRate_
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<CommissionModel> = this.constructorRef
          ?: CommissionModel::class.java.getDeclaredConstructor(FeeModel::class.java,
          FeeModel::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Set bits make the constructor use defaults: JSON with only mcn_rate leaves 0xfffffffb, so
      // mcn and tevi become FeeModel() and teviRate becomes "0". The trailing null fills the
      // marker parameter.
      return localConstructor.newInstance(
          mcn_,
          tevi_,
          mcnRate_,
          teviRate_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer_: JsonWriter, value_: CommissionModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer_.beginObject()
    writer_.name("mcn")
    mcnAdapter.toJson(writer_, value_.mcn)
    writer_.name("tevi")
    mcnAdapter.toJson(writer_, value_.tevi)
    writer_.name("mcn_rate")
    mcnRateAdapter.toJson(writer_, value_.mcnRate)
    writer_.name("tevi_rate")
    mcnRateAdapter.toJson(writer_, value_.teviRate)
    writer_.endObject()
  }
}
