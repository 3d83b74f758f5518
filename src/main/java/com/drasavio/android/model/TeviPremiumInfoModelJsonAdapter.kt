/*
 * Reads and writes TeviPremiumInfoModel as a JSON object through Moshi. Incoming names are matched
 * against a fixed Options table, and the matched position picks which local variable is filled.
 * Each value goes through a nullable delegate adapter for its type, and one string adapter is
 * shared by userId, platform and source.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TeviPremiumInfoModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TeviPremiumInfoModel>() {
  /**
   * The order here is load-bearing: selectName returns the index in this list, so 0 means
   * is_premium through 4 meaning source in the when of fromJson.
   */
  private val options: Options = Options.of("is_premium", "user_id",
      "expires_at", "platform", "source")

  /**
   * Using javaObjectType requests the boxed Boolean adapter, which accepts a JSON null instead of
   * requiring a primitive.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPremium")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "userId")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "expiresAt")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("TeviPremiumInfoModel").append(')') }

  /**
   * Every variable starts as null, so a key missing from the JSON leaves that property null and no
   * field is required. If a key appears twice, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): TeviPremiumInfoModel {
    var isPremium: Boolean? = null
    var userId: String? = null
    var expiresAt: Long? = null
    var platform: String? = null
    var source: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so that the reader moves past the whole unknown name and value
          // pair, nested content included, before hasNext runs again.
          reader.skipValue()
        }
        0 -> isPremium = nullableBooleanAdapter.fromJson(reader)
        1 -> userId = nullableStringAdapter.fromJson(reader)
        2 -> expiresAt = nullableLongAdapter.fromJson(reader)
        3 -> platform = nullableStringAdapter.fromJson(reader)
        4 -> source = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return TeviPremiumInfoModel(
        isPremium = isPremium,
        userId = userId,
        expiresAt = expiresAt,
        platform = platform,
        source = source,
    )
  }

  /**
   * Names are written in the same fixed order as the Options table, and null properties are handed
   * to the nullable delegates as they are.
   */
  override fun toJson(writer: JsonWriter, value_: TeviPremiumInfoModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("is_premium")
    nullableBooleanAdapter.toJson(writer, value_.isPremium)
    writer.name("user_id")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("expires_at")
    nullableLongAdapter.toJson(writer, value_.expiresAt)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
