/*
 * Converts TalraLinGiftModel to and from JSON. fromJson matches "game_info" and "leaderboard" by
 * index into two locals, hands each value to a nested adapter and builds the model once the object
 * closes. toJson writes both keys in that order. Neither key is required, so an empty object {}
 * decodes to a model with two nulls.
 */
package com.drasavio.android.minigame.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TalraLinGiftModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TalraLinGiftModel>() {
  /**
   * These keys must match the literal names written in toJson, or written output would not read
   * back into the same model.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("game_info", "leaderboard")

  private val gameInfoAdapter: JsonAdapter<TalraLinGiftInfo?> = moshi.adapter(TalraLinGiftInfo::class.java,
      emptySet(), "gameInfo")

  /**
   * The parameterized List type keeps the element type, so each entry goes through Moshi's adapter
   * for TalraLinGiftLeaderboard.
   */
  private val leaderboardAdapter: JsonAdapter<List<TalraLinGiftLeaderboard>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TalraLinGiftLeaderboard::class.java), emptySet(), "leaderboard")

  public override fun fromJson(reader: JsonReader): TalraLinGiftModel {
    var gameInfo: TalraLinGiftInfo? = null
    var leaderboard: List<TalraLinGiftLeaderboard>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> gameInfo = gameInfoAdapter.fromJson(reader)
        1 -> leaderboard = leaderboardAdapter.fromJson(reader)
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
        leaderboard = leaderboard,
    )
  }

  public override fun toJson(writer: JsonWriter, value: TalraLinGiftModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("game_info")
    gameInfoAdapter.toJson(writer, value.gameInfo)
    writer.name("leaderboard")
    leaderboardAdapter.toJson(writer, value.leaderboard)
    writer.endObject()
  }

  /**
   * The 39 only sizes the initial buffer.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("TalraLinGiftModel").append(')') }
}
