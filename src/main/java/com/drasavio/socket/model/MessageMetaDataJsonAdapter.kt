/*
 * Reads and writes MessageMetaData as a JSON object with the keys icon, background and
 * spinned_option, all three handled by one shared nullable string adapter. fromJson matches each
 * key to its index in options, skips unknown keys and builds the object from whatever was read,
 * while toJson writes the three keys in a fixed order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class MessageMetaDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageMetaData>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; spinned_option is index 2 and fills spunOption.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "background",
      "spinned_option")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "icon")

  
  override fun fromJson(reader: JsonReader): MessageMetaData {
    reader.beginObject()
    var icon: String? = null
    var background: String? = null
    var spunOption: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> icon = stringAdapter.fromJson(reader)
        1 -> background = stringAdapter.fromJson(reader)
        2 -> spunOption = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local as null, and a repeated key keeps the last value read.
    return MessageMetaData(
        icon = icon,
        background = background,
        spunOption = spunOption
    )
  }

  override fun toJson(writer: JsonWriter, value_: MessageMetaData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("icon")
    stringAdapter.toJson(writer, value_.icon)
    writer.name("background")
    stringAdapter.toJson(writer, value_.background)
    writer.name("spinned_option")
    stringAdapter.toJson(writer, value_.spunOption)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MessageMetaData").append(')')
  }
}
