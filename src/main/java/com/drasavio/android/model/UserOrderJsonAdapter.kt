/*
 * Reads and writes UserOrder as a JSON object with the keys id, display_name and avatar. The id
 * may be absent or null. displayName and avatar are required: a JSON null fails while reading, and
 * a missing key fails after the object closes. Unknown keys are skipped, and toJson writes the
 * three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class UserOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserOrder>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "display_name", "avatar")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(
      Long::class.javaObjectType,
      emptySet(),
      "id",
    )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "displayName",
    )

  private val avatarModelAdapter: JsonAdapter<AvatarModel> = moshi.adapter(
      AvatarModel::class.java,
      emptySet(),
      "avatar",
    )

  public override fun fromJson(reader: JsonReader): UserOrder {
    var id: Long? = null
    var displayName: String? = null
    var avatar: AvatarModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader)
        // A JSON null fails here with unexpectedNull, while an absent key is caught only at
        // construction, through missingProperty.
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("displayName",
            "display_name", reader)
        2 -> avatar = avatarModelAdapter.fromJson(reader) ?: throw unexpectedNull("avatar", "avatar",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction happens after endObject, so both required-field checks run only once the whole
    // object has been consumed.
    return UserOrder(
      id = id,
      displayName = displayName ?: throw missingProperty("displayName", "display_name", reader),
      avatar = avatar ?: throw missingProperty("avatar", "avatar", reader),
    )
  }

  /**
   * A null model throws unless the adapter is wrapped in nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value: UserOrder?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value.id)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("avatar")
    avatarModelAdapter.toJson(writer, value.avatar)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("UserOrder").append(')') }
}
