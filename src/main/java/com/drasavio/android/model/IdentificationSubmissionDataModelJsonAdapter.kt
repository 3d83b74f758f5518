/*
 * Converts IdentificationSubmissionDataModel to and from JSON using the keys phone_number, email
 * and image_url, which match the model's Json annotations. fromJson starts each field as null,
 * skips unknown keys and builds the model from whatever it found. toJson writes all three keys in
 * that order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class IdentificationSubmissionDataModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<IdentificationSubmissionDataModel>() {
  /**
   * Capacity 55 equals the length of the built string: 33 for the class name plus 22 for the
   * prefix and parentheses.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter")
      append('(')
      append("IdentificationSubmissionDataModel")
      append(')')
  }


  /**
   * Indices 0, 1 and 2 map to phoneNumber, email and imageUrl in the when below. These strings
   * must stay in step with the Json annotations on the model.
   */
  private val options: Options = Options.of("phone_number",
      "email", "image_url")

  /**
   * One String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "phoneNumber")

  public override fun fromJson(reader: JsonReader): IdentificationSubmissionDataModel {
    var phoneNumber: String? = null
    var email: String? = null
    var imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> phoneNumber = stringAdapter.fromJson(reader)
        1 -> email = stringAdapter.fromJson(reader)
        2 -> imageUrl = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return IdentificationSubmissionDataModel(
        phoneNumber = phoneNumber,
        email = email,
        imageUrl = imageUrl,
    )
  }

  public override fun toJson(writer: JsonWriter, value: IdentificationSubmissionDataModel?) {
    // Null models are rejected; wrap the adapter with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone_number")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("email")
    stringAdapter.toJson(writer, value.email)
    writer.name("image_url")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
