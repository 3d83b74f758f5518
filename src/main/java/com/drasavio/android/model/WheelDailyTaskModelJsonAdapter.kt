/*
 * Converts WheelDailyTaskModel to and from a JSON object whose only recognised key is id. fromJson
 * skips any other key and leaves id null when the key is absent or null. toJson throws on a null
 * model and otherwise writes the id key even when its value is null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

public class WheelDailyTaskModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<WheelDailyTaskModel>() {
  private val options: Options = Options.of("id")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(WheelDailyTaskModel)"

  override fun fromJson(reader: JsonReader): WheelDailyTaskModel {
    reader.beginObject()
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If id appears more than once, the last value read is kept.
        0 -> id = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return WheelDailyTaskModel(
      id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: WheelDailyTaskModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
