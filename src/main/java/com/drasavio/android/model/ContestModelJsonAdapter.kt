/*
 * Converts ContestModel to and from a JSON object with Moshi, using snake_case names for the
 * channel and minimum support fields. One String adapter serves all four text fields and a boxed
 * Long adapter serves minimum support. Unknown names are skipped and absent ones stay null.
 */
package com.drasavio.android.model

import textutil.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContestModel>() {
  /**
   * Positions here must match the when branches in fromJson: index 4 is minimum_support.
   */
  private val jsonOptions: Options = Options.of("id", "channel_id", "title", "state", "minimum_support")

  /**
   * It is created with "id" as its name but is shared by id, channelId, title and state.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val minimumSupportAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "minimumSupport")

  override fun fromJson(reader: JsonReader): ContestModel {
    var id: String? = null
    var channelId: String? = null
    var title: String? = null
    var state: String? = null
    var minimumSupport: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(jsonOptions)) {
        -1 -> {
          // A name outside jsonOptions is skipped together with its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> channelId = stringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
        3 -> state = stringAdapter.fromJson(reader)
        4 -> minimumSupport = minimumSupportAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // A repeated name keeps its last value.
    return ContestModel(id, channelId, title, state, minimumSupport)
  }

  override fun toJson(writer: JsonWriter, value_: ContestModel?) {
    // A null model is rejected; writing nulls needs nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written even when null, using the same snake_case names that fromJson reads.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("channel_id")
    stringAdapter.toJson(writer, value_.channelId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("state")
    stringAdapter.toJson(writer, value_.state)
    writer.name("minimum_support")
    minimumSupportAdapter.toJson(writer, value_.minimumSupport)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.buildString(34, "GeneratedJsonAdapter(ContestModel)")
}
