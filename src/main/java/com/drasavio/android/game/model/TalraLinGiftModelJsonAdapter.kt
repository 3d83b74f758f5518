/*
 * Converts TalraLinGiftModel to and from JSON with Moshi. It hands "game_info" to the adapter
 * Moshi supplies for TalraLinGiftInfo. It hands "leaderboard" to a list adapter that decodes each
 * element as a TalraLinGiftLeaderboard. fromJson fills two locals by option index and then builds
 * the model, and toJson writes both keys in a fixed order.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class TalraLinGiftModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<TalraLinGiftModel>() {
  /**
   * Index 0 goes to gameInfo and index 1 to leaderboard in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_info", "leaderboard")

  private val nullableCallGiftGameInfoAdapter: JsonAdapter<TalraLinGiftInfo?> = moshi.adapter(TalraLinGiftInfo::class.java,
      emptySet(), "gameInfo")

  /**
   * Elements use TalraLinGiftLeaderboard's own adapter; a null inside the array is not rejected by
   * the declared non-null element type.
   */
  private val nullableListOfNullableCallGiftGameLeaderboardAdapter: JsonAdapter<List<TalraLinGiftLeaderboard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TalraLinGiftLeaderboard::class.java),
      emptySet(), "leaderboard")

  override fun fromJson(reader: JsonReader): TalraLinGiftModel {
    var gameInfo: TalraLinGiftInfo? = null
    var leaderboard: List<TalraLinGiftLeaderboard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gameInfo = nullableCallGiftGameInfoAdapter.fromJson(reader)
        // A JSON null here leaves leaderboard null, while an empty array yields an empty list, so
        // callers can tell the two cases apart.
        1 -> leaderboard = nullableListOfNullableCallGiftGameLeaderboardAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalraLinGiftModel(
        gameInfo = gameInfo,
        leaderboard = leaderboard
    )
  }

  override fun toJson(writer: JsonWriter, value_: TalraLinGiftModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_info")
    nullableCallGiftGameInfoAdapter.toJson(writer, value_.gameInfo)
    writer.name("leaderboard")
    nullableListOfNullableCallGiftGameLeaderboardAdapter.toJson(writer, value_.leaderboard)
    writer.endObject()
  }

  /**
   * The capacity 39 equals 21 characters of prefix, 17 of class name and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("TalraLinGiftModel").append(')') }
}
