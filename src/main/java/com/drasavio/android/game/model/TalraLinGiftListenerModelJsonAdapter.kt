/*
 * Reads and writes TalraLinGiftListenerModel as a JSON object with Moshi. The three string fields
 * share one string adapter. The free-form "data" object goes through a map adapter whose keys and
 * values are untyped. fromJson collects values by option index and builds the model at the end,
 * and toJson writes the four keys in a fixed order.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class TalraLinGiftListenerModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<TalraLinGiftListenerModel>() {
  /**
   * Option positions 0 to 3 are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "action", "event_id", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  /**
   * Types.subtypeOf(Any) makes both map type arguments wildcards. Nested content is therefore
   * decoded as Moshi's untyped values, for example JSON numbers as Double and nested objects as
   * maps.
   */
  private val nullableMapOfNullableAnyNullableAnyAdapter: JsonAdapter<Map<*, *>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java),
      Types.subtypeOf(Any::class.java)), emptySet(), "data")

  /**
   * Missing keys leave their field null. Unknown keys are skipped together with their values, so
   * extra fields in an event do not stop parsing.
   */
  override fun fromJson(reader: JsonReader): TalraLinGiftListenerModel {
    var type: String? = null
    var action: String? = null
    var eventId: String? = null
    var data: Map<*, *>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = nullableStringAdapter.fromJson(reader)
        1 -> action = nullableStringAdapter.fromJson(reader)
        2 -> eventId = nullableStringAdapter.fromJson(reader)
        3 -> data = nullableMapOfNullableAnyNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalraLinGiftListenerModel(
        type = type,
        action = action,
        eventId = eventId,
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value_: TalraLinGiftListenerModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("action")
    nullableStringAdapter.toJson(writer, value_.action)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.name("data")
    nullableMapOfNullableAnyNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 47 equals 21 characters of prefix, 25 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(").append("TalraLinGiftListenerModel").append(')') }
}
