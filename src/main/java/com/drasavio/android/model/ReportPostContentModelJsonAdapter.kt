/*
 * Converts ReportPostContentModel to and from a JSON object with the keys "type" and "text", using
 * one string adapter for both fields. fromJson collects the values in any key order and builds the
 * model after the closing brace, while toJson always writes both keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ReportPostContentModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportPostContentModel>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("type", "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): ReportPostContentModel {
    var type: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's position in options, so 0 is "type" and 1 is "text". A key
      // missing from the input leaves its variable null, and a repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)
        1 -> text = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReportPostContentModel(
        type = type,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: ReportPostContentModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * The capacity 44 is the exact length of the result: a 21-character prefix, the 22-character
   * class name and the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ReportPostContentModel").append(')')
    }
}
