/*
 * Converts BaseError to and from a JSON object with the keys input, error and code, using one
 * shared String adapter for all three. Reading accepts unknown keys and any key order, but rejects
 * a null value or a missing key for any field. Writing always emits all three keys in a fixed
 * order.
 */
package com.drasavio.android.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BaseErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BaseError>() {
  /**
   * The position in this list is what selectName returns, so the when branches 0, 1 and 2 must
   * stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("input", "error", "code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "input")

  override fun fromJson(reader: JsonReader): BaseError {
    var input: String? = null
    var error: String? = null
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          input = stringAdapter.fromJson(reader) ?: throw unexpectedNull("input",
              "input", reader)
        }
        1 -> error = stringAdapter.fromJson(reader) ?: throw unexpectedNull("error",
            "error", reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which throws here instead of building an
    // object with a null field; for example {"input":"x","error":"y"} fails on code.
    return BaseError(
        input = input ?: throw missingProperty("input", "input", reader),
        error = error ?: throw missingProperty("error", "error", reader), code =
        code ?: throw missingProperty("code", "code", reader))
  }

  override fun toJson(writer: JsonWriter, value: BaseError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("input")
    stringAdapter.toJson(writer, value.input)
    writer.name("error")
    stringAdapter.toJson(writer, value.error)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BaseError)"
}
