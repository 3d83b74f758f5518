/*
 * Moshi adapter that turns AdsVerifyBody into a JSON object with keys "interaction_id" and
 * "admob_payload", and back. Reading walks the object's names once and hands each value to a field
 * adapter built from the Moshi instance; the body is only created after the object closes. Both
 * fields are required and non-null, and writing emits them in a fixed order.
 */
package com.drasavio.android.data.remote.body

import com.drasavio.android.model.AdsPayloadModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options

class AdsVerifyBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsVerifyBody>() {
  /**
   * selectName returns a key's position in this list (0 or 1), or -1 for any other key, so this
   * order must match the when branches.
   */
  private val options: Options = Options.of(
      "interaction_id", "admob_payload")

  private val interactionIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "interactionId")

  private val admobPayloadAdapter: JsonAdapter<AdsPayloadModel> =
      moshi.adapter(AdsPayloadModel::class.java, emptySet(), "admobPayload")

  override fun fromJson(reader: JsonReader): AdsVerifyBody {
    var interactionId: String? = null
    var admobPayload: AdsPayloadModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once. If a key repeats, the last value read wins.
        0 -> interactionId = interactionIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("interactionId", "interaction_id",
                reader)
        1 -> admobPayload = admobPayloadAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("admobPayload", "admob_payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which is reported with both its Kotlin and
    // JSON names.
    return AdsVerifyBody(
        interactionId = interactionId ?: throw Util.missingProperty("interactionId",
            "interaction_id", reader),
        admobPayload = admobPayload ?: throw Util.missingProperty("admobPayload", "admob_payload",
            reader)
    )
  }

  /**
   * Null input is rejected; callers that must write null wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: AdsVerifyBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction_id")
    interactionIdAdapter.toJson(writer, value_.interactionId)
    writer.name("admob_payload")
    admobPayloadAdapter.toJson(writer, value_.admobPayload)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(AdsVerifyBody)".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AdsVerifyBody").append(')') }
}
