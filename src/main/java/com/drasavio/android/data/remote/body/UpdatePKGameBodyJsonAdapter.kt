/*
 * Reads and writes UpdatePKGameBody with Moshi. Both properties are required and have no defaults,
 * so fromJson gathers them into nullable locals and then calls the constructor directly, with no
 * bitmask or reflection. toJson always writes both keys in a fixed order.
 */
package com.drasavio.android.data.remote.body

import textutil.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

public class UpdatePKGameBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdatePKGameBody>() {
  /**
   * Positions 0 and 1 in this list match the when branches in fromJson.
   */
  private val options: Options = Options.of("game_id", "time_limit")

  private val gameIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "gameId")

  private val timeLimitAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "timeLimit")

  override fun fromJson(reader: JsonReader): UpdatePKGameBody {
    reader.beginObject()
    var gameId: String? = null
    var timeLimit: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for either key throws at once, and the error names both the Kotlin
          // property and the JSON key.
          gameId = gameIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gameId", "game_id",
              reader)
        }
        1 -> {
          timeLimit = timeLimitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeLimit",
              "time_limit", reader)
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // A key missing from the object is reported only here, after endObject, as a missing-property
    // error.
    return UpdatePKGameBody(
      gameId = gameId ?: throw Util.missingProperty("gameId", "game_id", reader),
      timeLimit = timeLimit ?: throw Util.missingProperty("timeLimit", "time_limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdatePKGameBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_id")
    gameIdAdapter.toJson(writer, value_.gameId)
    writer.name("time_limit")
    timeLimitAdapter.toJson(writer, value_.timeLimit)
    writer.endObject()
  }

  /**
   * 38 is the character count of the label string.
   */
  override fun toString(): String = StringUtils.build(38, "GeneratedJsonAdapter(UpdatePKGameBody)")
}
