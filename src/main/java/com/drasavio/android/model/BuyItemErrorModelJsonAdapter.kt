/*
 * Converts BuyItemErrorModel to and from a JSON object with the keys message, code and success.
 * Both text keys share a single String adapter, and the flag uses a Boolean adapter. fromJson
 * clears one mask bit per key it reads. If all three keys were present, it calls the constructor
 * directly; otherwise it calls the cached reflective constructor so that missing keys take their
 * Kotlin defaults.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BuyItemErrorModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BuyItemErrorModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message", "code",
      "success")

  /**
   * Shared by message and code, since both are String; the name given only labels this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  @Volatile
  private var constructorRef: Constructor<BuyItemErrorModel>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BuyItemErrorModel").append(')') }

  override fun fromJson(reader: JsonReader): BuyItemErrorModel {
    var message: String? = null
    var code: String? = null
    // Starts as false rather than null, but the mask, not this value, decides whether the parsed
    // value or the default is used.
    var success: Boolean? = false
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and stored as null, not replaced by the empty default, because
          // reading the key still clears its bit.
          message = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Only success rejects null, since the property is a non-null Boolean.
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared means every key was read; message and code may still be null here.
    if (mask0 == 0xfffffff8.toInt()) {
      return BuyItemErrorModel(message, code, success!!)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<BuyItemErrorModel> = this.constructorRef
          ?: BuyItemErrorModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask keeps set bits for missing keys, such as 0xfffffffc when only success arrived, so
      // message and code get the empty-string default.
      return localConstructor.newInstance(
          message, code, success,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: BuyItemErrorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.endObject()
  }
}
