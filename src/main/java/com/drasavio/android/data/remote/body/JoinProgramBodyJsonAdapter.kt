/*
 * Reads and writes JoinProgramBody as a JSON object keyed "program_id". programId has no default,
 * so fromJson needs no bitmask or reflection. It collects the value while scanning the keys and
 * calls the constructor once the object ends.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class JoinProgramBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinProgramBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("program_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "programId")

  override fun fromJson(reader: JsonReader): JoinProgramBody {
    var programId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once. If the key is repeated, the last value
        // wins.
        0 -> {
            // program_id
            programId =
                longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId", "program_id",
                    reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, programId is still null and missingProperty is thrown. For
    // example, {"other":1} fails here after the unknown key is skipped.
    return JoinProgramBody(
        programId = programId ?: throw Util.missingProperty("programId", "program_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JoinProgramBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program_id")
    longAdapter.toJson(writer, value_.programId)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("JoinProgramBody").append(')') }
}
