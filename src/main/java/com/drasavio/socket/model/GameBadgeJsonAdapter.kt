/*
 * Reads and writes GameBadge as a JSON object for Moshi. fromJson matches keys against image,
 * title and level and reads each one with a String or Int adapter. It clears one mask bit per key
 * found and then either calls the plain constructor or a cached default-argument constructor for
 * missing keys. toJson writes the three keys in that order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GameBadgeJsonAdapter(moshi: Moshi) : JsonAdapter<GameBadge>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "level")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  /**
   * javaObjectType asks for boxed Integer, so a JSON null can be read into the nullable level.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "level")

  @Volatile
  private var constructorRef: Constructor<GameBadge>? = null

  override fun fromJson(reader: JsonReader): GameBadge? {
    // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
    var mask = -1
    var image: String? = null
    var title: String? = null
    var level: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          level = integerAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }

    reader.endObject()
    val badge: GameBadge
    // -8 is -1 with bits 0 to 2 cleared, meaning image, title and level all appeared.
    if (mask == -8) {
      badge = GameBadge(image, title, level)
    } else {
      // level is passed as boxed Integer because it is Int?, while the mask that follows it is a
      // primitive int.
      val constructor = constructorRef ?: GameBadge::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Int::class.javaObjectType,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }

      // For {"image":"a"} the mask is -2, so title falls back to null and level to 0.
      badge = constructor.newInstance(image, title, level, mask, null)
    }

    return badge
  }

  override fun toJson(writer: JsonWriter, value: GameBadge?) {
    if (value == null) {
      // Null badges are rejected here; nullable writes must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("image")
      stringAdapter.toJson(writer, value.image)
      writer.name("title")
      stringAdapter.toJson(writer, value.title)
      writer.name("level")
      integerAdapter.toJson(writer, value.level)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(GameBadge)"
  }
}
