/*
 * Converts ConversationThreadModel to and from a JSON object with the keys id, conversation_id,
 * name and created_at. Three string fields share one nullable String adapter, while created_at
 * uses a boxed Long adapter so it can hold null. Values are collected into locals, and the model
 * is built after endObject.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ConversationThreadModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConversationThreadModel>() {
  /**
   * The order of these names fixes indexes 0 to 3 in the when branches of fromJson.
   */
  private val options: Options =
      Options.of("id", "conversation_id", "name", "created_at")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * javaObjectType requests java.lang.Long, so null can pass where a primitive long could not.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "createdAt")

  public override fun fromJson(reader: JsonReader): ConversationThreadModel {
    var id: String? = null
    var conversationId: String? = null
    var name: String? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> conversationId = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> createdAt = longAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps unknown keys from breaking the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys stay null, and a duplicated key keeps its last value.
    return ConversationThreadModel(
        id = id,
        conversationId = conversationId,
        name = name,
        createdAt = createdAt
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConversationThreadModel?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("conversation_id")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  /**
   * A capacity of 45 equals the 21 + 23 + 1 characters produced.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ConversationThreadModel").append(')')
    }
}
