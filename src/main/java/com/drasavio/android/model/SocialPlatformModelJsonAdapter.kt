/*
 * Reads and writes a SocialPlatformModel as a JSON object with "name" and "value" string keys,
 * using Moshi. fromJson walks the object's keys, matches each one against the options table and
 * builds the model from whatever it found. toJson writes both keys in a fixed order, and both
 * directions share one String adapter taken from the Moshi instance.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SocialPlatformModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SocialPlatformModel>() {
  /**
   * The index order here sets the selectName results 0 and 1 used in fromJson, so reordering these
   * names means remapping those branches.
   */
  private val options: Options = Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): SocialPlatformModel {
    reader.beginObject()
    var name: String? = null
    var value: String? = null
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, and that key and its value are skipped
      // instead of failing the parse; a missing key leaves its field null and a repeated key keeps
      // its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader)
        1 -> value = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return SocialPlatformModel(
        name = name,
        value = value,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SocialPlatformModel?) {
    // A null model is rejected; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SocialPlatformModel)"
}
