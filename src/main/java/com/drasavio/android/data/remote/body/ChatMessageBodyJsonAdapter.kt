/*
 * Moshi adapter for ChatMessageBody that keeps the class's default parameter values. While
 * reading, each of the three defaulted properties clears a mask bit when its key is present. After
 * the object closes, the mask decides between calling the constructor directly and calling
 * Kotlin's synthetic defaults constructor through reflection, which is looked up once and cached.
 * Writing emits the four properties in declaration order.
 */
package com.drasavio.android.data.remote.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import java.lang.reflect.Constructor

class ChatMessageBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChatMessageBody>() {
  private val options: Options = Options.of("type", "text",
      "cmd", "images")

  /**
   * Shared by both type and text, since each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cmd")

  private val listAdapter: JsonAdapter<List<ImagePostModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ImagePostModel::class.java, ), emptySet(),
      "images")

  @Volatile
  private var constructorRef: Constructor<ChatMessageBody>? = null

  override fun fromJson(reader: JsonReader): ChatMessageBody {
    var type: String? = null
    var text: String? = null
    var cmd: String? = null
    var images: List<ImagePostModel>? = null
    // Every bit starts set. Bit 0 is type, bit 2 is cmd and bit 3 is images, and a bit left set
    // makes the synthetic constructor use that parameter's default. Text (bit 1) has no default
    // and is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Reached only after a non-null type was read, since a JSON null throws first.
          mask0 = mask0 and (1.inv())
        }
        1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        2 -> {
          // A JSON null is accepted here and still counts as present, so it clears the bit.
          cmd = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          images = listAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 has bits 0, 2 and 3 cleared. {"type":"IMAGE","text":"hi","cmd":null,"images":[]}
    // matches it, while {"text":"hi"} leaves the mask at -1 and falls through.
    if (mask0 == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChatMessageBody(
          type = type as String,
          text = text ?: throw Util.missingProperty("text", "text", reader),
          cmd = cmd,
          images = images
      )
    }
    // The parameters are the four properties, then the int mask, then a marker argument that is
    // passed as null.
    val localConstructor: Constructor<ChatMessageBody> = this.constructorRef ?:
        ChatMessageBody::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
        type,
        text ?: throw Util.missingProperty("text", "text", reader),
        cmd,
        images,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChatMessageBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("cmd")
    nullableStringAdapter.toJson(writer, value_.cmd)
    writer.name("images")
    listAdapter.toJson(writer, value_.images)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(ChatMessageBody)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ChatMessageBody").append(')') }
}
