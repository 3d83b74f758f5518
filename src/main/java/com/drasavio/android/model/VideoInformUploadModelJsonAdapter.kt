/*
 * Converts VideoInformUploadModel to and from JSON, using one shared nullable string adapter for
 * all three fields. fromJson leaves any field whose key is absent as null, since the model
 * declares no defaults, and toJson writes all three keys every time.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.StringUtils

class VideoInformUploadModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<VideoInformUploadModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "upload_url", "thumbnail_upload_url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  override fun toString(): String = StringUtils.withCapacity(44,
      "GeneratedJsonAdapter(VideoInformUploadModel)")

  override fun fromJson(reader: JsonReader): VideoInformUploadModel? {
    var id: String? = null
    var uploadUrl: String? = null
    var thumbnailUploadUrl: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order in options: 0 is id, 1 is upload_url and 2 is
      // thumbnail_upload_url. Unknown keys give -1 and are skipped together with their values.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> uploadUrl = stringAdapter.fromJson(reader)
        2 -> thumbnailUploadUrl = stringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return VideoInformUploadModel(
        id = id,
        uploadUrl = uploadUrl,
        thumbnailUploadUrl = thumbnailUploadUrl
    )
  }

  override fun toJson(writer: JsonWriter, value: VideoInformUploadModel?) {
    // A null value is rejected here rather than written as JSON null, so callers that need nulls
    // must wrap this adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("upload_url")
    stringAdapter.toJson(writer, value.uploadUrl)
    writer.name("thumbnail_upload_url")
    stringAdapter.toJson(writer, value.thumbnailUploadUrl)
    writer.endObject()
  }
}
