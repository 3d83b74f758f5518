/*
 * Converts ActivityFeedModel to and from a JSON object with keys id, type, actor and created_at.
 * Reading assigns each recognised key to a local variable and builds the model after endObject.
 * Unknown keys are skipped together with their whole value, so nested objects do not break the
 * loop. The actor key is passed to the actor adapter from the same Moshi instance, which reads the
 * nested object in turn.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class ActivityFeedModelJsonAdapter(moshi: Moshi) : JsonAdapter<ActivityFeedModel>() {

  val fieldNames: JsonReader.Options = JsonReader.Options.of("id", "type", "actor", "created_at")

  val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, setOf(), "id")

  val actorAdapter: JsonAdapter<ActivityFeedActorModel?> =
    moshi.adapter(ActivityFeedActorModel::class.java, setOf(), "actor")

  /**
   * Uses the boxed Long type rather than primitive long, to match the nullable createdAt.
   */
  val createdAtAdapter: JsonAdapter<Long?> =
    moshi.adapter(Long::class.javaObjectType, setOf(), "createdAt")

  override fun fromJson(reader: JsonReader): ActivityFeedModel {
    var id: String? = null
    var type: String? = null
    var actor: ActivityFeedActorModel? = null
    var createdAt: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch indexes follow the order of fieldNames, so reordering that list means renumbering
      // these branches.
      when (reader.selectName(fieldNames)) {
        0 -> id = stringAdapter.fromJson(reader)

        1 -> type = stringAdapter.fromJson(reader)

        2 -> actor = actorAdapter.fromJson(reader)

        3 -> createdAt = createdAtAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appear stay null. For example, {"id":"a"} yields null type, actor and
    // createdAt.
    return ActivityFeedModel(
        id = id,
        type = type,
        actor = actor,
        createdAt = createdAt,
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActivityFeedModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("actor")
    actorAdapter.toJson(writer, value_.actor)
    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.describe(39, "GeneratedJsonAdapter(ActivityFeedModel)")
}
