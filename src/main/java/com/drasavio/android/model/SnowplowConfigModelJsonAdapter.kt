/*
 * Reads and writes SnowplowConfigModel as a single-key JSON object with Moshi's streaming API.
 * fromJson keeps only the enabled value and skips every other key, and toJson writes enabled
 * alone.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [SnowplowConfigModel] with Moshi.
 */
class SnowplowConfigModelJsonAdapter(moshi: Moshi) : JsonAdapter<SnowplowConfigModel>() {
  /**
   * Capacity 41 is 21 prefix characters, 19 for the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter(").append("SnowplowConfigModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): SnowplowConfigModel {
    var enabled: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Needs the preceding skipName, since selectName does not consume a name it cannot
          // match.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SnowplowConfigModel(
        enabled = enabled,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SnowplowConfigModel?) {
    if (value == null) {
      // A null model is rejected, so callers that want null output must wrap the adapter with
      // nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("enabled")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enabled")
}
