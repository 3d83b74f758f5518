/*
 * Reads and writes SubscriptionFAQModel as a flat JSON object of three string fields through
 * Moshi. fromJson matches each key against the options table, decodes its value with the shared
 * String adapter, and skips keys it does not know. toJson emits title, content and url in that
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubscriptionFAQModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriptionFAQModel>() {

  /**
   * Index order here, title 0, content 1, url 2, must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "content", "url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Any of the three keys may be missing, in which case that field stays null in the result.
   */
  override fun fromJson(reader: JsonReader): SubscriptionFAQModel {
    reader.beginObject()
    var title: String? = null
    var content: String? = null
    var url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> content = stringAdapter.fromJson(reader)
        2 -> url = stringAdapter.fromJson(reader)
        -1 -> {
          // Skips both name and value of unrecognised keys so that parsing continues at the next
          // key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionFAQModel(
      title = title,
      content = content,
      url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionFAQModel?) {
    // Writing a null model throws; wrap this adapter with nullSafe to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
    append(GeneratedJsonAdapter_TMPL_42)
  }

  companion object {

    private const val GeneratedJsonAdapter_TMPL_42: String = "GeneratedJsonAdapter(SubscriptionFAQModel)"
  }
}
