/*
 * Reads and writes SocialModel as a JSON object with Moshi's streaming API. fromJson matches each
 * key by index against options, reads all five values through one shared string adapter and skips
 * unknown keys. toJson writes the values back in the same order, using wrap_url for wrapUrl.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [SocialModel] with Moshi.
 */
class SocialModelJsonAdapter(moshi: Moshi) : JsonAdapter<SocialModel>() {
  /**
   * Capacity 33 is 21 prefix characters, 11 for the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("SocialModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): SocialModel {
    var id: String? = null
    var title: String? = null
    var wrapUrl: String? = null
    var url: String? = null
    var platform: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index order follows options. A missing key leaves its field null, and a repeated key keeps
      // the last value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        2 -> wrapUrl = stringAdapter.fromJson(reader)
        3 -> url = stringAdapter.fromJson(reader)
        4 -> platform = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SocialModel(
        id = id,
        title = title,
        wrapUrl = wrapUrl,
        url = url,
        platform = platform,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SocialModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("wrap_url")
    stringAdapter.toJson(writer, value.wrapUrl)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.endObject()
  }

  /**
   * Changing this order requires renumbering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "wrap_url", "url",
      "platform")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "id")
}
