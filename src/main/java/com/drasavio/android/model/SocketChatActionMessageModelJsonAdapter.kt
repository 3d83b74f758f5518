/*
 * Parses and writes SocketChatActionMessageModel JSON with the keys "conversation_id" and
 * "action". fromJson records in a bit mask which keys appeared. When both are present it calls the
 * primary constructor directly; otherwise it calls the synthetic defaults constructor through
 * reflection, so missing fields get their declared defaults. That reflected constructor is looked
 * up once and cached in a volatile field.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketChatActionMessageModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SocketChatActionMessageModel>() {
  private val options: Options = Options.of("conversation_id", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "conversationId")

  @Volatile
  private var constructor: Constructor<SocketChatActionMessageModel>? = null

  override fun fromJson(reader: JsonReader): SocketChatActionMessageModel {
    reader.beginObject()
    var conversationId: String? = null
    var action: String? = null
    // The mask starts with all bits set. Bit 0 stands for conversation_id and bit 1 for action,
    // and each is cleared when its key is read; for example, if only action is present, the mask
    // ends as -1 and ~2 = -3.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          conversationId = stringAdapter.fromJson(reader)
          mask = mask and (1.inv())
        }
        1 -> {
          action = stringAdapter.fromJson(reader)
          mask = mask and (2.inv())
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared, so both keys were present and no defaults are needed.
    if (mask == -4) {
      return SocketChatActionMessageModel(
          conversationId = conversationId,
          action = action,
      )
    }
    // Concurrent first calls may each look the constructor up, and each stores an equivalent one.
    val localConstructor: Constructor<SocketChatActionMessageModel> = this.constructor ?:
        SocketChatActionMessageModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructor = it
    }
    // Bits still set in mask tell the defaults constructor which parameters to replace with
    // defaults; the trailing null fills the marker parameter.
    return localConstructor.newInstance(conversationId, action, mask, null)
  }

  override fun toJson(writer: JsonWriter, value_: SocketChatActionMessageModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conversation_id")
    stringAdapter.toJson(writer, value_.conversationId)
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SocketChatActionMessageModel)"
}
