/*
 * Converts AdsPayloadModel to and from a JSON object with keys ad_network and user_id, both
 * required. Reading rejects a key with a null value as soon as it is read. After the object
 * closes, it rejects any key that never appeared. Writing emits both keys in that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import util.StringUtils

class AdsPayloadModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdsPayloadModel>() {

  val fieldNames: JsonReader.Options = JsonReader.Options.of("ad_network", "user_id")

  /**
   * One non-null String adapter serves both properties.
   */
  val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, setOf(), "adNetwork")

  override fun fromJson(reader: JsonReader): AdsPayloadModel {
    var adNetwork: String? = null
    var userId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(fieldNames)) {
        0 -> {
          // An explicit null, such as {"ad_network":null}, fails here through unexpectedNull.
          adNetwork = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adNetwork",
              "ad_network", reader)

        }

        1 -> {
          userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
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
    // A key absent from the object leaves its local variable null, so {"ad_network":"x"} fails
    // with missingProperty for user_id.
    return AdsPayloadModel(
        adNetwork = adNetwork ?: throw Util.missingProperty("adNetwork", "ad_network", reader),
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdsPayloadModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ad_network")
    stringAdapter.toJson(writer, value_.adNetwork)
    writer.name("user_id")
    stringAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.describe(37, "GeneratedJsonAdapter(AdsPayloadModel)")
}
