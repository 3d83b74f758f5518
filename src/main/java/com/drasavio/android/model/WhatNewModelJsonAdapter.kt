/*
 * Converts WhatNewModel to and from a JSON object with seven keys. fromJson reads keys in any
 * order into nullable locals, skips unknown keys and builds the model directly. An absent key and
 * a JSON null both yield null, and no key is required. toJson writes all seven keys in declaration
 * order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class WhatNewModelJsonAdapter(moshi: Moshi) : JsonAdapter<WhatNewModel>() {
  /**
   * Positions here are the selectName results matched in fromJson, so 0 is changelog_url and 6 is
   * version; reordering the names means renumbering the cases.
   */
  private val options: Options = Options.of("changelog_url",
      "thumbnail_url", "timestamp", "title", "content", "redirect_url", "version")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "changeLogUrl")

  /**
   * Requests the boxed Long class, so the adapter's type matches the nullable timestamp property.
   */
  private val longAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

  override fun toString(): String = "GeneratedJsonAdapter(WhatNewModel)"

  override fun fromJson(reader: JsonReader): WhatNewModel {
    reader.beginObject()
    var changeLogUrl: String? = null
    var thumbnailUrl: String? = null
    var timestamp: Long? = null
    var title: String? = null
    var content: String? = null
    var redirectUrl: String? = null
    var version: String? = null
    // A key repeated in the input is read each time, and the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> changeLogUrl = stringAdapter.fromJson(reader)
        1 -> thumbnailUrl = stringAdapter.fromJson(reader)
        2 -> timestamp = longAdapter.fromJson(reader)
        3 -> title = stringAdapter.fromJson(reader)
        4 -> content = stringAdapter.fromJson(reader)
        5 -> redirectUrl = stringAdapter.fromJson(reader)
        6 -> version = stringAdapter.fromJson(reader)
        -1 -> {
          // selectName returns -1 without consuming an unrecognised name, so both the name and its
          // value must be skipped to keep the reader on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WhatNewModel(
      changeLogUrl = changeLogUrl,
      thumbnailUrl = thumbnailUrl,
      timestamp = timestamp,
      title = title,
      content = content,
      redirectUrl = redirectUrl,
      version = version
    )
  }

  /**
   * Null property values go to the field adapters like any other; whether they appear as null
   * entries depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: WhatNewModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("changelog_url")
    stringAdapter.toJson(writer, value_.changeLogUrl)
    writer.name("thumbnail_url")
    stringAdapter.toJson(writer, value_.thumbnailUrl)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("redirect_url")
    stringAdapter.toJson(writer, value_.redirectUrl)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
