/*
 * Converts PostPlaybackModel to and from JSON, using one shared String adapter for all three keys.
 * While reading, the keys that have declared defaults clear bits in a mask. If any of them is
 * missing, the cached reflective defaults constructor receives the mask and supplies null for
 * those fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.jvm.internal.DefaultConstructorMarker
import java.lang.reflect.Constructor

public class PostPlaybackModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PostPlaybackModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "hls", "dash")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var cachedConstructor: Constructor<PostPlaybackModel>? = null

  override fun fromJson(reader: JsonReader): PostPlaybackModel {
    var url: String? = null
    var hls: String? = null
    var dash: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // url has no default, so it takes no mask bit and stays null when the key is absent.
        0 -> url = stringAdapter.fromJson(reader)
        1 -> {
          hls = stringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          dash = stringAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 means bits 1 and 2 are clear, so both hls and dash were read. For example, url and hls
    // alone give -3, which sends dash to its default.
    if (mask == -7) {
      return PostPlaybackModel(
        url = url,
        hls = hls,
        dash = dash
      )
    }
    val localConstructor: Constructor<PostPlaybackModel> = this.cachedConstructor ?:
        PostPlaybackModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        DefaultConstructorMarker::class.java).also { this.cachedConstructor = it }
    return localConstructor.newInstance(
        url,
        hls,
        dash,
        mask,
        null
    )
  }

  /**
   * Writes all three keys in a fixed order and passes null values to the string adapter.
   */
  override fun toJson(writer: JsonWriter, value_: PostPlaybackModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("hls")
    stringAdapter.toJson(writer, value_.hls)
    writer.name("dash")
    stringAdapter.toJson(writer, value_.dash)
    writer.endObject()
  }

  /**
   * The capacity of 39 equals the length of the built name.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PostPlaybackModel").append(')')
    }
}
