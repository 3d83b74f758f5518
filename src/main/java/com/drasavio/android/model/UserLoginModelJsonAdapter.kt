/*
 * Reads and writes UserLoginModel as a JSON object with optional email and phone keys. A single
 * nullable string adapter serves both fields. Missing keys and JSON nulls both leave a field null,
 * so fromJson always calls the primary constructor, and unknown keys are skipped.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UserLoginModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserLoginModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(),
      "email",
    )

  public override fun fromJson(reader: JsonReader): UserLoginModel {
    var email: String? = null
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the last value wins.
        0 -> email = stringAdapter.fromJson(reader)
        1 -> phone = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UserLoginModel(
      email = email,
      phone = phone,
    )
  }

  /**
   * Writes both keys in a fixed order; a null model throws unless the adapter is wrapped in
   * nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: UserLoginModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("UserLoginModel").append(')') }
}
