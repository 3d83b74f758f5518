/*
 * Converts ContentInBoxModel to and from a JSON object with body, image, title and payload keys.
 * fromJson clears one mask bit per key read. It builds the model directly when all four appeared,
 * or through Kotlin's defaults constructor so that absent keys take their declared defaults.
 * toJson always writes all four keys.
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

class ContentInBoxModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContentInBoxModel>() {
  /**
   * selectName returns a position in this list, so the order must match the when branches 0 to 3.
   */
  private val options: Options = Options.of("body",
      "image", "title", "payload")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "body")

  private val payloadAdapter: JsonAdapter<InBoxPayloadModel> =
      moshi.adapter(InBoxPayloadModel::class.java, emptySet(), "payload")

  /**
   * Cached after the first reflective lookup; a race between threads only repeats that lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<ContentInBoxModel>? = null

  override fun fromJson(reader: JsonReader): ContentInBoxModel {
    var body: String? = null
    var image: String? = null
    var title: String? = null
    var payload: InBoxPayloadModel? = null
    // Bits 0x1, 0x2, 0x4 and 0x8 track body, image, title and payload; a set bit means use the
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected rather than treated as absent, since the properties
          // are non-null.
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
              "body", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
              "image", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
              "title", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          payload = payloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, only body and title present gives -1 & ~0x1 & ~0x4 = 0xfffffffa, so image and
    // payload come from defaults via reflection.
    return if (mask0 == 0xfffffff0.toInt()) {
      // Constructor invoked with all non-primitives explicitly present.
      ContentInBoxModel(
          body = body!!,
          image = image!!,
          title = title!!,
          payload = payload!!
      )
    } else {
      // Reflectively invoke constructor with defaults, using a default mask.
      val localConstructor: Constructor<ContentInBoxModel> = this.cachedConstructor
          ?: ContentInBoxModel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, InBoxPayloadModel::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.cachedConstructor = it }
      // Values for absent keys are null but ignored, because their mask bit is still set; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(body,
          image,
          title,
          payload,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ContentInBoxModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("payload")
    payloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ContentInBoxModel").append(')')
  }
}
