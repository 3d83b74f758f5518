/*
 * Converts ImageTierCover to and from a JSON object with one optional "uri" key. fromJson matches
 * keys against the options table and records in a bitmask whether uri was read. It then either
 * calls the constructor directly or falls back to a cached constructor that fills in defaults.
 * toJson always writes the key.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageTierCoverJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageTierCover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uri")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  @Volatile
  private var constructorImpl: Constructor<ImageTierCover>? = null

  override fun fromJson(reader: JsonReader): ImageTierCover {
    var uri: String? = null
    // While every bit is set, every parameter still takes its default. Bit 0 is cleared as soon as
    // "uri" is read, even when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // uri
            uri = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If uri was read, mask0 equals 0xfffffffe and the direct call runs. If there was no uri key,
    // mask0 stays -1 and the reflective path lets the constructor apply uri's default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ImageTierCover(
          uri = uri
      )
    }
    val localConstructorImpl = this.constructorImpl
    val localConstructor: Constructor<ImageTierCover>
    if (localConstructorImpl != null) {
      localConstructor = localConstructorImpl
    } else {
      localConstructor = ImageTierCover::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      this.constructorImpl = localConstructor
    }
    return localConstructor.newInstance(
        uri, // uri
        mask0, // mask0
        null // DefaultConstructorMarker
    )
  }

  override fun toJson(writer: JsonWriter, value_: ImageTierCover?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)
    writer.endObject()
  }

  /**
   * 36 is the exact length of GeneratedJsonAdapter(ImageTierCover).
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ImageTierCover").append(')') }
}
