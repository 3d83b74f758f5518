/*
 * Converts ConversationMenuModel to and from a JSON object keyed "items" and "state". A
 * parameterized List adapter handles the items array, and a nullable String adapter handles the
 * state. fromJson collects both before constructing the model, and toJson emits them in the same
 * fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ConversationMenuModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationMenuModel>() {
  private val options: Options = Options.of("items", "state")

  /**
   * Built with Types.newParameterizedType so Moshi resolves List<ChatItemMenuModel> rather than a
   * raw List; list entries may be null.
   */
  private val listOfChatItemMenuModelAdapter: JsonAdapter<List<ChatItemMenuModel?>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ChatItemMenuModel::class.java),
      emptySet(), "items")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "state")

  public override fun fromJson(reader: JsonReader): ConversationMenuModel {
    var items: List<ChatItemMenuModel?>? = null
    var state: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = listOfChatItemMenuModelAdapter.fromJson(reader)
        1 -> state = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader positioned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys leave null fields, and a repeated key keeps its last value.
    return ConversationMenuModel(
        items = items,
        state = state
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConversationMenuModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    listOfChatItemMenuModelAdapter.toJson(writer, value_.items)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.endObject()
  }

  /**
   * A capacity of 43 equals the 21 + 21 + 1 characters produced.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ConversationMenuModel").append(')')
    }
}
