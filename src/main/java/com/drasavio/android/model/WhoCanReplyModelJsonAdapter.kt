/*
 * Converts WhoCanReplyModel to and from a JSON object in which title, des and key are all
 * required. fromJson collects values into nullable locals and skips unknown keys. It fails at once
 * on an explicit JSON null, and after the object ends on any key that never appeared. toJson
 * writes all three keys.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class WhoCanReplyModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<WhoCanReplyModel>() {
  private val options: Options = Options.of("title", "des", "key")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Integer.TYPE, emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "key")

  override fun toString(): String = "GeneratedJsonAdapter(WhoCanReplyModel)"

  override fun fromJson(reader: JsonReader): WhoCanReplyModel {
    reader.beginObject()
    var title: Int? = null
    var des: Int? = null
    var key: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null fails here through unexpectedNull, which is a different error from
          // the missingProperty thrown later for an absent key.
          title = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("title", "title", reader)
        }
        1 -> {
          des = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("des", "des", reader)
        }
        2 -> {
          key = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":1,"des":2} arrives here with key still null, so missingProperty for
    // key is thrown. The checks run in title, des, key order, so the first missing key is the one
    // reported.
    return WhoCanReplyModel(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      des = des ?: throw Util.missingProperty("des", "des", reader),
      key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WhoCanReplyModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    intAdapter.toJson(writer, value_.title)
    writer.name("des")
    intAdapter.toJson(writer, value_.des)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
