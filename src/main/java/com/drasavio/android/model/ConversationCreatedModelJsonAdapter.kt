/*
 * Converts ConversationCreatedModel to and from a JSON object keyed "id" and "type", both through
 * one shared nullable String adapter. fromJson fills locals as names match and builds the model
 * after endObject; toJson writes both keys in fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationCreatedModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationCreatedModel>() {
  /**
   * selectName returns 0 for "id", 1 for "type" and -1 for any other key.
   */
  private val options: Options = Options.of("id", "type")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): ConversationCreatedModel {
    var id: String? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> type = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skips are needed so the reader passes the unmatched value and stays on the next
          // name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys missing from the input stay null, and a repeated key keeps its last value.
    return ConversationCreatedModel(
        id = id,
        type = type
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConversationCreatedModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  /**
   * A capacity of 46 matches the 21 + 24 + 1 characters produced.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ConversationCreatedModel").append(')')
    }
}
