/*
 * Converts MiniAppCreatePostModel to and from JSON with Moshi. Every field is optional, so
 * fromJson never rejects absent or null keys and simply leaves them null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MiniAppCreatePostModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MiniAppCreatePostModel>() {
  /**
   * Positions 0 to 2 map to text, type and url in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): MiniAppCreatePostModel? {
    var text: String? = null
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For a repeated key the last value wins, as each read replaces the local.
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key never seen stays null, so {"text":"hi"} yields null type and url.
    return MiniAppCreatePostModel(
        text = text,
        type = type,
        url = url
    )
  }

  /**
   * Writes all three keys in a fixed order; a null model throws rather than writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: MiniAppCreatePostModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(MiniAppCreatePostModel)") }
}
