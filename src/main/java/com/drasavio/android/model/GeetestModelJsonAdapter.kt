/*
 * Converts GeetestModel to and from JSON with snake_case keys. Five fields are required: a JSON
 * null for any of them fails at once with unexpectedNull, and a key absent from the object fails
 * with missingProperty after the object is read. Only platform has a default, so the mask tracks
 * just that one bit. When platform was present, the plain constructor is used; otherwise a cached
 * reflective defaults constructor fills in "android". toJson writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GeetestModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GeetestModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("captcha_id", "lot_number",
      "pass_token", "gen_time", "captcha_output", "platform")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "captchaId")

  @Volatile
  private var constructorRef: Constructor<GeetestModel>? = null

  override fun fromJson(reader: JsonReader): GeetestModel {
    var captchaId: String? = null
    var lotNumber: String? = null
    var passToken: String? = null
    var genTime: String? = null
    var captchaOutput: String? = null
    var platform: String? = null
    // Only bit 5 (0x20, platform) is ever cleared; the required fields need no bit, because their
    // absence is an error rather than a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated key overwrites the earlier value, so the last one read wins.
          captchaId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaId",
              "captcha_id", reader)
        }
        1 -> {
          lotNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lotNumber",
              "lot_number", reader)
        }
        2 -> {
          passToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passToken",
              "pass_token", reader)
        }
        3 -> {
          genTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("genTime",
              "gen_time", reader)
        }
        4 -> {
          captchaOutput = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("captchaOutput",
              "captcha_output", reader)
        }
        5 -> {
          platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -33 is -1 with only bit 5 cleared, so platform was read and is non-null, which is why
    // platform!! below cannot fail.
    if (mask0 == -33) {
      return GeetestModel(
          captchaId = captchaId ?: throw Util.missingProperty("captchaId", "captcha_id", reader),
          lotNumber = lotNumber ?: throw Util.missingProperty("lotNumber", "lot_number", reader),
          passToken = passToken ?: throw Util.missingProperty("passToken", "pass_token", reader),
          genTime = genTime ?: throw Util.missingProperty("genTime", "gen_time", reader),
          captchaOutput = captchaOutput ?: throw Util.missingProperty("captchaOutput",
              "captcha_output", reader),
          platform = platform!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<GeetestModel>? = this.constructorRef
      if (localConstructor == null) {
        // Six String parameters followed by the int mask and the marker, as the Kotlin defaults
        // constructor for this class expects.
        localConstructor = GeetestModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Here platform is null and bit 5 is still set, so the constructor substitutes "android";
      // the required fields still throw if they are absent.
      return localConstructor.newInstance(captchaId ?: throw Util.missingProperty("captchaId",
          "captcha_id", reader), lotNumber ?: throw Util.missingProperty("lotNumber",
          "lot_number", reader), passToken ?: throw Util.missingProperty("passToken",
          "pass_token", reader), genTime ?: throw Util.missingProperty("genTime", "gen_time",
          reader), captchaOutput ?: throw Util.missingProperty("captchaOutput",
          "captcha_output", reader), platform, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: GeetestModel?) {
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
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(GeetestModel)") }
}
