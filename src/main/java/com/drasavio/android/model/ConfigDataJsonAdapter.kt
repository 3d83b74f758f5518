/*
 * Converts ConfigData to and from a JSON object holding one "image" string, through Moshi's reader
 * and writer. fromJson records in a bit mask whether "image" appeared. It then calls the
 * constructor directly, or, when the key was absent, reflectively calls Kotlin's defaults
 * constructor so the declared default fills it in.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class ConfigDataJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigData>() {
  private val options: Options = Options.of("image")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  /**
   * Looked up on first use and reused afterwards; threads racing on it at worst repeat the same
   * lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ConfigData>? = null

  override fun fromJson(reader: JsonReader): ConfigData {
    var image: String? = null
    // All bits start set, meaning use the default; reading a key clears its bit, and a repeated
    // key just overwrites image.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
              "image", reader)
          mask0 = mask0 and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With image read, -1 with bit 0 cleared is 0xfffffffe; otherwise the mask stays -1 and the
    // reflective branch runs.
    return if (mask0 == 0xfffffffe.toInt()) {
      // Constructor invoked with all non-primitives explicitly present.
      ConfigData(
          image = image!!
      )
    } else {
      // Reflectively invoke constructor with defaults, using a default mask.
      val localConstructor: Constructor<ConfigData> = this.cachedConstructor
          ?: ConfigData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.cachedConstructor = it }
      localConstructor.newInstance(image,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConfigData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("ConfigData").append(')')
  }
}
