/*
 * Streams TalraLinGiftEndBody to and from JSON. No parameter has a default, so fromJson needs no
 * bitmask or reflective constructor. It collects the three strings, then calls the constructor and
 * throws for any key that never appeared. toJson writes all three keys in order.
 */
package com.drasavio.android.data.remote.body

import strings.StringUtils
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class TalraLinGiftEndBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TalraLinGiftEndBody>() {
  /**
   * Key order fixes the indexes matched in fromJson.
   */
  private val options: Options = Options.of("game_id",
      "event_id", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gameId")

  override fun toString(): String {
    return StringUtils.text(41, "GeneratedJsonAdapter(TalraLinGiftEndBody)")
  }

  override fun fromJson(reader: JsonReader): TalraLinGiftEndBody {
    var gameId: String? = null
    var eventId: String? = null
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped, and a repeated key overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A JSON null throws at once, while an absent key is caught only after the object ends.
          gameId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id",
              reader)
        }

        1 -> {
          eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId",
              "event_id", reader)
        }

        2 -> {
          action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: {"game_id":"g","event_id":"e"} passes the loop but throws missingProperty for
    // action here.
    return TalraLinGiftEndBody(
        gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader), 
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader), 
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  /**
   * A null value throws; wrap the adapter with nullSafe to write null.
   */
  override fun toJson(writer: JsonWriter, value_: TalraLinGiftEndBody?) {
    @Suppress("KotlinConstantConditions", "SENSELESS_COMPARISON")
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    stringAdapter.toJson(writer, value_.gameId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value_.eventId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
