/*
 * Reads and writes PayoutOptionModelMetadata as a JSON object whose only recognized key is
 * payout_duration, handing its value to a Moshi adapter for a nullable boxed Int. fromJson records
 * in a bit mask whether that key appeared. If it did, the constructor is called directly.
 * Otherwise a reflected defaults constructor receives the mask so that the property's default
 * applies. That constructor is looked up once and kept in cachedConstructor for later calls.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PayoutOptionModelMetadataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayoutOptionModelMetadata>() {
  /**
   * selectName returns index 0 for payout_duration and -1 for any other key.
   */
  private val options: Options = Options.of("payout_duration")

  private val payoutDurationAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "payoutDuration")

  @Volatile
  private var cachedConstructor: Constructor<PayoutOptionModelMetadata>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PayoutOptionModelMetadata").append(')') }

  override fun fromJson(reader: JsonReader): PayoutOptionModelMetadata {
    var payoutDuration: Int? = null
    // Every bit starts set, meaning absent. Reading payout_duration clears bit 0 even when its
    // value is a JSON null, so an explicit null reaches the object instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payoutDuration = payoutDurationAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"payout_duration": 30} leaves mask0 at 0xfffffffe and takes the direct call. {}
    // leaves it at -1, so the reflected constructor applies the default.
    if (mask0 == 0xfffffffe.toInt()) {
      return PayoutOptionModelMetadata(
        payoutDuration = payoutDuration
      )
    } else {
      // Absent properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<PayoutOptionModelMetadata>? =
          this.cachedConstructor
      val constructor: Constructor<PayoutOptionModelMetadata> =
          localConstructor ?: PayoutOptionModelMetadata::class.java.getDeclaredConstructor(Int::class.javaObjectType, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.cachedConstructor = it
          }
      return constructor.newInstance(payoutDuration,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayoutOptionModelMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payout_duration")
    payoutDurationAdapter.toJson(writer, value_.payoutDuration)
    writer.endObject()
  }
}
