/*
 * Maps MembershipCheckOutV3Body to and from a JSON object with "price_id" and "event_code".
 * fromJson rejects an explicit null price_id but lets the key be absent, in which case the
 * constructor default applies. mask0 records which keys were read and chooses between a direct
 * constructor call and a cached reflective one that applies defaults. toJson writes both keys.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@OptIn(ExperimentalStdlibApi::class)
class MembershipCheckOutV3BodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MembershipCheckOutV3Body>() {
  private val options: JsonReader.Options = JsonReader.Options.of("price_id", "event_code")

  /**
   * The adapter is typed non-null, yet fromJson still checks its result for null and throws.
   */
  private val priceIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "priceId")

  private val eventCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "eventCode")

  @Volatile
  private var constructorImpl: Constructor<MembershipCheckOutV3Body>? = null

  override fun fromJson(reader: JsonReader): MembershipCheckOutV3Body {
    var priceId: String? = null
    var eventCode: String? = null
    // Bit 0 is price_id and bit 1 is event_code. Clearing both gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // price_id
            priceId = priceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceId",
                "price_id", reader)
            // Bit 0 is cleared only after a non-null priceId has been stored, and the later cast
            // depends on that.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            // event_code
            eventCode = eventCodeAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"event_code":"X"} leaves mask0 at 0xfffffffd, so the reflective path runs and
    // priceId takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MembershipCheckOutV3Body(
          priceId = priceId as String,
          eventCode = eventCode
      )
    }
    val localConstructorImpl = this.constructorImpl
    val localConstructor: Constructor<MembershipCheckOutV3Body>
    if (localConstructorImpl != null) {
      localConstructor = localConstructorImpl
    } else {
      // The lookup runs once and the result is stored in constructorImpl. The two String
      // parameters come before the int mask and the marker.
      localConstructor = MembershipCheckOutV3Body::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorImpl = localConstructor
    }
    return localConstructor.newInstance(
        priceId, // priceId
        eventCode, // eventCode
        mask0, // mask0
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: MembershipCheckOutV3Body?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_id")
    priceIdAdapter.toJson(writer, value_.priceId)
    writer.name("event_code")
    eventCodeAdapter.toJson(writer, value_.eventCode)
    writer.endObject()
  }

  /**
   * 46 is the exact length of GeneratedJsonAdapter(MembershipCheckOutV3Body).
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MembershipCheckOutV3Body").append(')') }
}
