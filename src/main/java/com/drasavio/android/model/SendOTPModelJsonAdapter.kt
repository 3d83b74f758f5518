/*
 * Converts between a JSON object and SendOTPModel with Moshi: fromJson keeps only the "sid" value
 * and skips every other key, and toJson writes an object whose only key is "sid". In both
 * directions the string goes through a nullable String adapter taken from the Moshi instance.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SendOTPModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SendOTPModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sid")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "sid")

  override fun fromJson(reader: JsonReader): SendOTPModel {
    // Stays null when sid is absent, so a missing key and an explicit JSON null give the same
    // model.
    var sid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sid = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SendOTPModel(
        sid = sid
    )
  }

  override fun toJson(writer: JsonWriter, value: SendOTPModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sid")
    stringAdapter.toJson(writer, value.sid)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SendOTPModel").append(')') }
}
