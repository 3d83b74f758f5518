/*
 * Reads and writes ShortLinkModel as a JSON object with Moshi's streaming API. fromJson maps each
 * key to an index through the options table, reads both values through one shared string adapter
 * and skips unknown keys. toJson writes the two keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [ShortLinkModel] with Moshi.
 */
class ShortLinkModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShortLinkModel>() {
  /**
   * Capacity 36 fits the result exactly: 21 characters of prefix, 14 of class name and one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ShortLinkModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): ShortLinkModel {
    var url: String? = null
    var rootLink: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader)
        1 -> rootLink = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so skipName must run before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShortLinkModel(
        url = url,
        rootLink = rootLink,
    )
  }

  public override fun toJson(writer: JsonWriter, value: ShortLinkModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url_shortener")
    stringAdapter.toJson(writer, value.url)
    writer.name("full_url")
    stringAdapter.toJson(writer, value.rootLink)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of(
      "url_shortener",
      "full_url")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "url")
}
