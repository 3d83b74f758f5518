/*
 * Converts IdentificationStatusModel to and from a JSON object with a single level key. fromJson
 * skips every other key and leaves level null when the key is absent, and toJson writes only that
 * key.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentificationStatusModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentificationStatusModel>() {
  /**
   * Capacity 47 is the exact length of the built string.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter")
      append('(')
      append("IdentificationStatusModel")
      append(')')
  }


  private val options: Options = Options.of("level")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "level")

  public override fun fromJson(reader: JsonReader): IdentificationStatusModel {
    var level: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // If level appears more than once, the last value wins.
        0 -> level = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IdentificationStatusModel(
        level = level,
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentificationStatusModel?) {
    // Null models are rejected; wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("level")
    stringAdapter.toJson(writer, value.level)
    writer.endObject()
  }
}
