/*
 * Converts IdentificationLevelModel to and from a JSON object with the keys id, description and
 * required. fromJson matches keys against options, fills local values that start as null and
 * builds the model directly. A missing key therefore just leaves its field null, and no defaults
 * constructor is involved. toJson writes the three keys back in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IdentificationLevelModelJsonAdapter(moshi: Moshi) : JsonAdapter<IdentificationLevelModel>() {
  /**
   * Capacity 46 equals the length of the built string.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter")
      append('(')
      append("IdentificationLevelModel")
      append(')')
  }


  /**
   * Positions 0 to 2 match the when branches in fromJson.
   */
  private val options: Options = Options.of("id", "description",
      "required")

  /**
   * One adapter serves both id and description.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Built for List<String> through a parameterized type, because a raw List class would lose the
   * element type.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "required")

  public override fun fromJson(reader: JsonReader): IdentificationLevelModel {
    var id: String? = null
    var description: String? = null
    var required: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are skipped, and a repeated known key keeps its last
          // value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> required = listOfStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IdentificationLevelModel(
        id = id,
        description = description,
        required = required,
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentificationLevelModel?) {
    // Null models are rejected; wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("required")
    listOfStringAdapter.toJson(writer, value.required)
    writer.endObject()
  }
}
