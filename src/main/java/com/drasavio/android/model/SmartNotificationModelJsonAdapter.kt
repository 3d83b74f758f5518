/*
 * Reads and writes SmartNotificationModel as a JSON object with Moshi's streaming API. fromJson
 * matches each key by index against options and hands its value to the Long, String or Boolean
 * adapter for that field. It skips unknown keys, and a key absent from the input leaves its field
 * null. toJson writes all four keys in that fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A `JsonAdapter` for [SmartNotificationModel] with Moshi.
 */
class SmartNotificationModelJsonAdapter(moshi: Moshi) : JsonAdapter<SmartNotificationModel>() {
  /**
   * Capacity 44 is 21 prefix characters, 22 for the class name and one closing parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("SmartNotificationModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): SmartNotificationModel {
    var createdAt: Long? = null
    var updatedAt: Long? = null
    var userId: String? = null
    var enable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order of options, and a key repeated in the input overwrites its
      // earlier value.
      when (reader.selectName(options)) {
        0 -> createdAt = longAdapter.fromJson(reader)
        1 -> updatedAt = longAdapter.fromJson(reader)
        2 -> userId = stringAdapter.fromJson(reader)
        3 -> enable = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SmartNotificationModel(
        createdAt = createdAt,
        updatedAt = updatedAt,
        userId = userId,
        enable = enable,
    )
  }

  public override fun toJson(writer: JsonWriter, value: SmartNotificationModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created_at")
    longAdapter.toJson(writer, value.createdAt)
    writer.name("updated_at")
    longAdapter.toJson(writer, value.updatedAt)
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("enable")
    booleanAdapter.toJson(writer, value.enable)
    writer.endObject()
  }

  private val options: JsonReader.Options = JsonReader.Options.of("created_at", "updated_at",
      "user_id", "enable")

  /**
   * javaObjectType requests the boxed java.lang.Long, which matches the nullable Long? fields.
   * Both timestamps share this adapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
      emptySet(), "createdAt")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "userId")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "enable")
}
