/*
 * Converts MiniAppConfigModel to and from JSON with Moshi. fromJson collects the three fields
 * while scanning the object and skips unrecognized keys. It then builds the model, throwing a
 * JsonDataException if either list is missing or null, while version may be absent or null. toJson
 * writes the three keys in a fixed order and rejects a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class MiniAppConfigModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MiniAppConfigModel>() {
  /**
   * Positions 0 to 2 here select the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("optionMenu", "layoutMode",
      "version")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "optionMenu")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun fromJson(reader: JsonReader): MiniAppConfigModel? {
    var optionMenu: List<String>? = null
    var layoutMode: List<String>? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null list fails here at once with the reader's path, while a missing key
        // fails only after the object is closed.
        0 -> optionMenu = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("optionMenu", "optionMenu", reader)
        1 -> layoutMode = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("layoutMode", "layoutMode", reader)
        2 -> version = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, since each read overwrites the local.
    return MiniAppConfigModel(
        optionMenu = optionMenu ?: throw Util.missingProperty("optionMenu", "optionMenu",
            reader),
        layoutMode = layoutMode ?: throw Util.missingProperty("layoutMode", "layoutMode",
            reader),
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value: MiniAppConfigModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("optionMenu")
    listOfStringAdapter.toJson(writer, value.optionMenu)
    writer.name("layoutMode")
    listOfStringAdapter.toJson(writer, value.layoutMode)
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(MiniAppConfigModel)") }
}
