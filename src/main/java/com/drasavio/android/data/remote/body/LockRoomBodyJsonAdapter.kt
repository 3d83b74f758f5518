/*
 * Serializes LockRoomBody to and from a JSON object with three optional keys: price,
 * price_currency and required_packages. Each property has its own adapter to decode its value, and
 * mask0 tracks which of the three parameters were supplied. When all three appear, the constructor
 * is called directly. Otherwise a constructor that takes the values, the mask and a marker is
 * looked up once and cached, and it fills in defaults for the missing ones. toJson writes all
 * three keys every time.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LockRoomBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LockRoomBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price", "price_currency",
      "required_packages")

  private val priceAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "price")

  private val priceCurrencyAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "priceCurrency")

  /**
   * The parameterized List<String> type makes the adapter decode each element as a String.
   */
  private val requiredPackagesAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "requiredPackages")

  @Volatile
  private var constructorImpl: Constructor<LockRoomBody>? = null

  override fun fromJson(reader: JsonReader): LockRoomBody {
    var price: Double? = null
    var priceCurrency: String? = null
    var requiredPackages: List<String>? = null
    // Bit 0 tracks price, bit 1 price_currency and bit 2 required_packages. A set bit means that
    // parameter still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // price
            price = priceAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // price_currency
            priceCurrency = priceCurrencyAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            // required_packages
            requiredPackages = requiredPackagesAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue together drop both halves of an unknown pair, so the loop stays
          // aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 has its low three bits clear, which means all three keys were seen. For example,
    // {"price":5.0} leaves mask0 at 0xfffffffe, so the reflective call runs with bits 1 and 2 set
    // and those two parameters take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LockRoomBody(
          price = price,
          priceCurrency = priceCurrency,
          requiredPackages = requiredPackages
      )
    }
    val localConstructorImpl = this.constructorImpl
    val localConstructor: Constructor<LockRoomBody>
    if (localConstructorImpl != null) {
      localConstructor = localConstructorImpl
    } else {
      // The parameter types must match the defaults constructor exactly: boxed Double, String and
      // raw List, then an int mask and the marker class.
      localConstructor = LockRoomBody::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorImpl = localConstructor
    }
    // The trailing null fills the marker parameter. Only mask0 decides which defaults apply.
    return localConstructor.newInstance(
        price, // price
        priceCurrency, // priceCurrency
        requiredPackages, // requiredPackages
        mask0, // mask0
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: LockRoomBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("price_currency")
    priceCurrencyAdapter.toJson(writer, value_.priceCurrency)
    writer.name("required_packages")
    requiredPackagesAdapter.toJson(writer, value_.requiredPackages)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LockRoomBody").append(')') }
}
