/*
 * Converts CreatePKGameBody to and from a JSON object with the keys mode_id, event_id and
 * time_limit. Reading walks the object once and stores each matched field in a nullable local. It
 * builds the body only when all three keys were seen; a null value or a missing key raises a
 * JsonDataException that names both the Kotlin name and the JSON name. Writing always emits all
 * three keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreatePKGameBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreatePKGameBody>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list breaks that mapping.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mode_id", "event_id",
      "time_limit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "modeId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "timeLimit")

  override fun fromJson(reader: JsonReader): CreatePKGameBody {
    var modeId: String? = null
    var eventId: String? = null
    var timeLimit: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and selectName returns -1 for any key not in
      // options.
      when (reader.selectName(options)) {
        0 -> modeId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("modeId", "mode_id", reader)

        1 -> eventId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("eventId", "event_id", reader)

        2 -> timeLimit = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("timeLimit", "time_limit", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"mode_id":"a","event_id":"b"} reaches here with timeLimit still null, so it fails
    // on time_limit.
    return CreatePKGameBody(
        modeId = modeId ?: throw Util.missingProperty("modeId", "mode_id", reader),
        eventId = eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
        timeLimit = timeLimit ?: throw Util.missingProperty("timeLimit", "time_limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePKGameBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mode_id")
    stringAdapter.toJson(writer, value.modeId)
    writer.name("event_id")
    stringAdapter.toJson(writer, value.eventId)
    writer.name("time_limit")
    intAdapter.toJson(writer, value.timeLimit)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreatePKGameBody)"
}
