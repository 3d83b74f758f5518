/*
 * Converts AvatarVideo to and from JSON, with durationSeconds named duration_seconds. fromJson
 * collects values in any key order, skips unknown keys and builds the object at the end. toJson
 * writes all five keys in a fixed order. Only playback is required; every other field may be
 * absent or null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AvatarVideoJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarVideo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("width", "height", "playback",
      "thumbnail", "duration_seconds")

  /**
   * The boxed Integer type lets a JSON null become a Kotlin null, and width and height share this
   * one adapter.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "width")

  private val playbackAvatarModelAdapter: JsonAdapter<PlaybackAvatarModel> =
      moshi.adapter<PlaybackAvatarModel>(PlaybackAvatarModel::class.java, emptySet(), "playback")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "thumbnail")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "durationSeconds")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AvatarVideo").append(')')
    }

  public override fun fromJson(reader: JsonReader): AvatarVideo? {
    // No bit mask is needed because AvatarVideo declares no defaults, so an absent nullable key
    // simply stays null.
    var width: Int? = null
    var height: Int? = null
    var playback: PlaybackAvatarModel? = null
    var thumbnail: String? = null
    var durationSeconds: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> width = integerAdapter.fromJson(reader)
        1 -> height = integerAdapter.fromJson(reader)
        // playback is checked twice: an explicit null fails here while the key is read, and an
        // absent key fails after the loop through missingProperty.
        2 -> playback = playbackAvatarModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playback", "playback", reader)
        3 -> thumbnail = stringAdapter.fromJson(reader)
        4 -> durationSeconds = floatAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Non-null value `playback` was initialized with `null` (or missing)
    return AvatarVideo(
      width = width, 
      height = height, 
      playback = playback ?: throw Util.missingProperty("playback", "playback", reader),
      thumbnail = thumbnail, 
      durationSeconds = durationSeconds
    )
  }

  /**
   * Only a non-null video can be written; a null has to be handled by a nullSafe wrapper around
   * this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: AvatarVideo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("width")
    integerAdapter.toJson(writer, value_.width)
    writer.name("height")
    integerAdapter.toJson(writer, value_.height)
    writer.name("playback")
    playbackAvatarModelAdapter.toJson(writer, value_.playback)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("duration_seconds")
    floatAdapter.toJson(writer, value_.durationSeconds)
    writer.endObject()
  }
}
