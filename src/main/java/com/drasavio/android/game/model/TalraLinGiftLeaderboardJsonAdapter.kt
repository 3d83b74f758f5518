/*
 * Converts TalraLinGiftLeaderboard to and from a JSON object with Moshi. Each property gets a
 * delegate adapter, built once from the Moshi instance. fromJson walks the object's keys and
 * matches each against a fixed option table. It keeps each decoded value in a local and builds the
 * entry at the end. toJson writes all eight keys in one fixed order. Keys that are not in the
 * table are skipped.
 */
package com.drasavio.android.game.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.drasavio.android.model.VerifiedTickBadge

@Suppress("UNCHECKED_CAST", "DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
class TalraLinGiftLeaderboardJsonAdapter(
moshi: Moshi
) : JsonAdapter<TalraLinGiftLeaderboard>() {
  /**
   * Each name's position here is the number selectName returns, so 0 is "index" and 7 is
   * "verified_tick_badge". Reordering this list means reordering the branches in fromJson to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("index", "id", "name", "avatar",
      "score", "is_member", "game_badge", "verified_tick_badge")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null comes back as null instead
   * of failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "index")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "score")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isMember")

  private val nullableCallGiftGameBadgeAdapter: JsonAdapter<CallGiftGameBadge?> = moshi.adapter(CallGiftGameBadge::class.java,
      emptySet(), "gameBadge")

  private val nullableVerifiedTickBadgeAdapter: JsonAdapter<VerifiedTickBadge?> = moshi.adapter(VerifiedTickBadge::class.java,
      emptySet(), "verifiedTickBadge")

  /**
   * A key missing from the input leaves its local null. A key that appears twice ends with its
   * last value, because each branch simply overwrites the local.
   */
  override fun fromJson(reader: JsonReader): TalraLinGiftLeaderboard {
    var index: Int? = null
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var score: Long? = null
    var isMember: Boolean? = null
    var gameBadge: CallGiftGameBadge? = null
    var verifiedTickBadge: VerifiedTickBadge? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> index = nullableIntAdapter.fromJson(reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> avatar = nullableStringAdapter.fromJson(reader)
        4 -> score = nullableLongAdapter.fromJson(reader)
        5 -> isMember = nullableBooleanAdapter.fromJson(reader)
        6 -> gameBadge = nullableCallGiftGameBadgeAdapter.fromJson(reader)
        7 -> verifiedTickBadge = nullableVerifiedTickBadgeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value are skipped, so the reader is left at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TalraLinGiftLeaderboard(
        index = index,
        id = id,
        name = name,
        avatar = avatar,
        score = score,
        isMember = isMember,
        gameBadge = gameBadge,
        verifiedTickBadge = verifiedTickBadge
    )
  }

  override fun toJson(writer: JsonWriter, value_: TalraLinGiftLeaderboard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to their adapters. Whether a key with a null value appears
    // in the output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("index")
    nullableIntAdapter.toJson(writer, value_.index)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("avatar")
    nullableStringAdapter.toJson(writer, value_.avatar)
    writer.name("score")
    nullableLongAdapter.toJson(writer, value_.score)
    writer.name("is_member")
    nullableBooleanAdapter.toJson(writer, value_.isMember)
    writer.name("game_badge")
    nullableCallGiftGameBadgeAdapter.toJson(writer, value_.gameBadge)
    writer.name("verified_tick_badge")
    nullableVerifiedTickBadgeAdapter.toJson(writer, value_.verifiedTickBadge)
    writer.endObject()
  }

  /**
   * The capacity 45 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 23 for the class name and 1 for ")".
   */
  override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(").append("TalraLinGiftLeaderboard").append(')') }
}
