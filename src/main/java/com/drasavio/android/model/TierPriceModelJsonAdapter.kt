/*
 * Converts TierPriceModel to and from JSON, recording which keys were present so that absent ones
 * fall back to the data class defaults. When all three keys appear, the plain constructor is used.
 * Otherwise a reflectively found defaults constructor receives the presence mask.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TierPriceModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TierPriceModel>() {
  private val options: Options = Options.of("id", "amount", "amount_currency")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var cachedConstructor: Constructor<TierPriceModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TierPriceModel").append(')') }

  override fun fromJson(reader: JsonReader): TierPriceModel {
    var result: TierPriceModel
    reader.beginObject()
    var id: String? = null
    var amount: String? = null
    var amountCurrency: String? = null
    // Each property read clears its bit; a cleared mask of -8 means all three were present
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          amount = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          amountCurrency = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // For example, if only "id" was read, mask is -2, the bits for amount and amountCurrency stay
    // set, and the defaults path below runs.
    if (mask == 0xfffffff8.toInt()) {
      result = TierPriceModel(id, amount, amountCurrency)
    } else {
      var localConstructor: Constructor<TierPriceModel>? = cachedConstructor
      if (localConstructor == null) {
        // These match the Kotlin defaults constructor: the three properties, the int mask and a
        // DefaultConstructorMarker.
        val paramTypes: Array<Class<*>> = arrayOf(String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER!!)
        localConstructor = TierPriceModel::class.java.getDeclaredConstructor(*paramTypes)
        cachedConstructor = localConstructor
      }
      // Set mask bits tell the synthetic constructor which arguments to replace with defaults, so
      // an absent amount or amount_currency becomes "" and an absent id becomes null; the trailing
      // null fills the marker parameter.
      result = localConstructor.newInstance(id, amount, amountCurrency, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: TierPriceModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("amount_currency")
    stringAdapter.toJson(writer, value_.amountCurrency)
    writer.endObject()
  }
}
