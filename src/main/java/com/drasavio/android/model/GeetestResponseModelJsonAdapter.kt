/*
 * Converts GeetestResponseModel to and from JSON under snake_case keys. Every field has a default,
 * so each of the five keys clears its own bit in the mask. When all five keys are present, the
 * plain constructor is used. When any are missing, those fields fall back to the model's empty
 * string through a cached reflective defaults constructor. An explicit JSON null for any key is
 * rejected rather than replaced by the default.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeetestResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeetestResponseModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("captcha_id", "lot_number",
      "pass_token", "gen_time", "captcha_output")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "captchaId")

  @Volatile
  private var constructorRef: Constructor<GeetestResponseModel>? = null

  override fun fromJson(reader: JsonReader): GeetestResponseModel {
    var captchaId: String? = null
    var lotNumber: String? = null
    var passToken: String? = null
    var genTime: String? = null
    var captchaOutput: String? = null
    // Bits 0 through 4 map to captcha_id through captcha_output, following the order of options.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Throwing on null before the bit is cleared ensures that a cleared bit always means a
          // non-null value was stored.
          captchaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaId",
              "captcha_id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          lotNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotNumber",
              "lot_number", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          passToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passToken",
              "pass_token", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          genTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genTime",
              "gen_time", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          captchaOutput = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaOutput",
              "captcha_output", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -32 means the low five bits are all cleared, and the !! operators below rely on the rule
    // that a cleared bit implies a non-null value.
    if (mask0 == -32) {
      return GeetestResponseModel(
          captchaId = captchaId!!,
          lotNumber = lotNumber!!,
          passToken = passToken!!,
          genTime = genTime!!,
          captchaOutput = captchaOutput!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GeetestResponseModel>? = this.constructorRef
      if (localConstructor == null) {
        // Five String parameters followed by the int mask and the marker, which is the signature
        // of the Kotlin constructor that applies defaults.
        localConstructor = GeetestResponseModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Example: with only captcha_id and pass_token present, mask0 = -6, which leaves bits 1, 3
      // and 4 set, so lotNumber, genTime and captchaOutput get "" and the nulls passed for them
      // are ignored.
      return localConstructor.newInstance(captchaId, lotNumber, passToken, genTime, captchaOutput,
          mask0, null)
    }
  }

  /**
   * Writes all five keys in a fixed order; a null object is rejected, so callers wrap the adapter
   * with nullSafe() to allow it.
   */
  override fun toJson(writer: JsonWriter, value_: GeetestResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("captcha_id")
    stringAdapter.toJson(writer, value_.captchaId)
    writer.name("lot_number")
    stringAdapter.toJson(writer, value_.lotNumber)
    writer.name("pass_token")
    stringAdapter.toJson(writer, value_.passToken)
    writer.name("gen_time")
    stringAdapter.toJson(writer, value_.genTime)
    writer.name("captcha_output")
    stringAdapter.toJson(writer, value_.captchaOutput)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(GeetestResponseModel)") }
}
