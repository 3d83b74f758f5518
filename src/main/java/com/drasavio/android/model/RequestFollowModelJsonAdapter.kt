/*
 * Converts RequestFollowModel to and from a JSON object with the keys id and user. Each value is
 * handed to a nullable Moshi adapter that is looked up once, when the adapter is built. Reading
 * collects values into locals as names arrive, in any order, and builds the model only after the
 * object closes. Writing emits id and then user.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequestFollowModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RequestFollowModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "user")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val nullableUserRequestFollowModelAdapter:
      JsonAdapter<UserRequestFollowModel?> =
      moshi.adapter(UserRequestFollowModel::class.java, emptySet(), "user")

  /**
   * The capacity of 40 is the exact length of "GeneratedJsonAdapter(RequestFollowModel)", so the
   * builder never grows.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RequestFollowModel").append(')') }

  override fun fromJson(reader: JsonReader): RequestFollowModel {
    // A key absent from the input leaves its field null, and a repeated key overwrites the earlier
    // value.
    var id: String? = null
    var user: UserRequestFollowModel? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> user = nullableUserRequestFollowModelAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RequestFollowModel(
        id = id,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequestFollowModel?) {
    if (value_ == null) {
      // Null input is refused here; wrapping the adapter with nullSafe() handles null before this
      // method is reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("user")
    nullableUserRequestFollowModelAdapter.toJson(writer, value_.user)
    writer.endObject()
  }
}
