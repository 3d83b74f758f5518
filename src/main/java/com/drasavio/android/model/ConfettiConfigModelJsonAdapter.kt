/*
 * Reads and writes ConfettiConfigModel as a JSON object with the keys guideUrl, android and
 * androidBralaDex. fromJson records in mask0 which keys appeared, so absent keys get the class's
 * declared defaults through the synthetic constructor, while keys present with JSON null keep
 * null. The reflected constructor is looked up once and cached in constructorRef.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ConfettiConfigModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConfettiConfigModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("guideUrl", "android",
      "androidBralaDex")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "guideUrl")

  private val androidAdapter: JsonAdapter<Android?> =
      moshi.adapter(Android::class.java, emptySet(), "android")

  /**
   * Boxed Boolean so a JSON null is accepted and stored as null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "androidBralaDex")

  /**
   * Volatile so a constructor cached by one thread is visible to other threads calling fromJson.
   */
  @Volatile
  private var constructorRef: Constructor<ConfettiConfigModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ConfettiConfigModel").append(')') }

  override fun fromJson(reader_: JsonReader): ConfettiConfigModel {
    var guideUrl_: String? = null
    var android_: Android? = null
    var androidBralaDex_: Boolean? = null
    // Starts at -1 with all bits set; after all three keys the low three bits are cleared, giving
    // 0xfffffff8.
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
          guideUrl_ = stringAdapter.fromJson(reader_)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          android_ = androidAdapter.fromJson(reader_)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          // Reading a key clears its bit even when the value is null, so an explicit
          // "androidBralaDex": null yields null, not the default true.
          androidBralaDex_ = booleanAdapter.fromJson(reader_)
          mask0 = mask0 and (1 shl 2).inv()
        }
        else -> {
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after this object for the caller.
    reader_.endObject()
    // All three properties were read: use the primary constructor
    if (mask0 == 0xfffffff8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return ConfettiConfigModel(
          guideUrl = guideUrl_,
          android = android_,
          androidBralaDex = androidBralaDex_
      )
    } else {
      // Missing properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<ConfettiConfigModel> = this.constructorRef
          ?: ConfettiConfigModel::class.java.getDeclaredConstructor(String::class.java,
          Android::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A set bit in mask0 makes the synthetic constructor use that property's default. For
      // example, JSON with only "guideUrl" gives mask 0xfffffffa, so android becomes null and
      // androidBralaDex becomes true.
      return localConstructor.newInstance(
          guideUrl_,
          android_,
          androidBralaDex_,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer_: JsonWriter, value_: ConfettiConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written in a fixed order; null values go to their adapters, and the
    // writer's serializeNulls setting decides whether those keys appear.
    writer_.beginObject()
    writer_.name("guideUrl")
    stringAdapter.toJson(writer_, value_.guideUrl)
    writer_.name("android")
    androidAdapter.toJson(writer_, value_.android)
    writer_.name("androidBralaDex")
    booleanAdapter.toJson(writer_, value_.androidBralaDex)
    writer_.endObject()
  }
}
