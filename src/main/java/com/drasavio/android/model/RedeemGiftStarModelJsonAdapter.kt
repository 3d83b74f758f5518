/*
 * Reads and writes the one-key wrapper RedeemGiftStarModel, passing the inner value to a
 * RedeemStarModel adapter. Because redeemStar is non-null, fromJson can fail in two distinct ways.
 * A JSON null under object throws at once through Util.unexpectedNull. An object with no such key
 * throws after the loop through Util.missingProperty.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

class RedeemGiftStarModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RedeemGiftStarModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("object")

  private val redeemStarAdapter: JsonAdapter<RedeemStarModel> =
      moshi.adapter(RedeemStarModel::class.java, emptySet(), "redeemStar")

  override fun fromJson(reader: JsonReader): RedeemGiftStarModel {
    var redeemStar: RedeemStarModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The elvis check runs on each occurrence of the key, so a null is rejected even if a
        // later duplicate key would carry a value.
        0 -> redeemStar = redeemStarAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemStar",
            "object", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedeemGiftStarModel(
      redeemStar = redeemStar ?: throw Util.missingProperty("redeemStar", "object", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: RedeemGiftStarModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("object")
    redeemStarAdapter.toJson(writer, value.redeemStar)
    writer.endObject()
  }

  /**
   * 41 is the length of the returned text: 21 for the prefix with its opening parenthesis, 19 for
   * RedeemGiftStarModel and 1 for the closing parenthesis.
   */
  override fun toString(): String = StringUtils.withCapacity(41, "GeneratedJsonAdapter(RedeemGiftStarModel)")
}
