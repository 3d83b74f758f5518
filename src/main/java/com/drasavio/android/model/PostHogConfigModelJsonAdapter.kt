/*
 * Converts PostHogConfigModel to and from a JSON object through Moshi, mapping the four snake_case
 * keys to the model's nullable Boolean fields. A single Boolean adapter, taken from the Moshi
 * instance at construction, reads and writes every field value. Keys missing from the input leave
 * their field null.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PostHogConfigModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostHogConfigModel>() {
  /**
   * The positions here must match the when branches in fromJson: 0 is enabled, 1 is
   * auto_capture_view, 2 is auto_capture_lifecycle and 3 is auto_capture_deeplink.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled",
      "auto_capture_view", "auto_capture_lifecycle", "auto_capture_deeplink")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "enabled")

  public override fun fromJson(reader: JsonReader): PostHogConfigModel {
    var enabled: Boolean? = null
    var autoCaptureView: Boolean? = null
    var autoCaptureLifecycle: Boolean? = null
    var autoCaptureDeeplink: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a key not in options, and both its name and value are skipped so
      // unknown fields are ignored. A repeated known key overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> enabled = booleanAdapter.fromJson(reader)
        1 -> autoCaptureView = booleanAdapter.fromJson(reader)
        2 -> autoCaptureLifecycle = booleanAdapter.fromJson(reader)
        3 -> autoCaptureDeeplink = booleanAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return PostHogConfigModel(
        enabled = enabled,
        autoCaptureView = autoCaptureView,
        autoCaptureLifecycle = autoCaptureLifecycle,
        autoCaptureDeeplink = autoCaptureDeeplink
    )
  }

  /**
   * All four names are always written, with a null field passed to the Boolean adapter as is. Only
   * a null model is rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: PostHogConfigModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("auto_capture_view")
    booleanAdapter.toJson(writer, value_.autoCaptureView)
    writer.name("auto_capture_lifecycle")
    booleanAdapter.toJson(writer, value_.autoCaptureLifecycle)
    writer.name("auto_capture_deeplink")
    booleanAdapter.toJson(writer, value_.autoCaptureDeeplink)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(PostHogConfigModel)"
}
