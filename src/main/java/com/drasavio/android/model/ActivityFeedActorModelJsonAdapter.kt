/*
 * Converts ActivityFeedActorModel to and from a JSON object with keys id, display_name and avatar.
 * Reading stores each value in a local variable key by key and builds the model once the object
 * closes. Writing emits the three keys in a fixed order. Both string fields share one String
 * adapter, and the nested avatar is handled by an avatar adapter from the same Moshi instance.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class ActivityFeedActorModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedActorModel>() {

  val fieldNames: JsonReader.Options = JsonReader.Options.of("id", "display_name", "avatar")

  val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(), "id")

  val avatarAdapter: JsonAdapter<AvatarModel?> =
    moshi.adapter(AvatarModel::class.java, setOf(), "avatar")

  override fun fromJson(reader: JsonReader): ActivityFeedActorModel {
    var id: String? = null
    var displayName: String? = null
    var avatar: AvatarModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in fieldNames, or -1 for an unknown key. A repeated key
      // overwrites the earlier value, and an absent key leaves its field null.
      when (reader.selectName(fieldNames)) {
        0 -> id = stringAdapter.fromJson(reader)

        1 -> displayName = stringAdapter.fromJson(reader)

        2 -> avatar = avatarAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActivityFeedActorModel(
        id = id,
        displayName = displayName,
        avatar = avatar,
    )
  }

  /**
   * Throws on a null model instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ActivityFeedActorModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("avatar")
    avatarAdapter.toJson(writer, value_.avatar)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.describe(44, "GeneratedJsonAdapter(ActivityFeedActorModel)")
}
