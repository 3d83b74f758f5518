/*
 * Reads and writes GameMessageModel with Moshi. Keys "cmd" and "data" are matched by index through
 * a prebuilt Options table, and any other key is skipped. fromJson records in a bit mask which
 * defaulted constructor arguments it saw. It then calls the direct constructor when all of them
 * are present and Kotlin's defaults constructor otherwise. toJson always writes both keys in the
 * same order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameMessageModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GameMessageModel>() {
  private val options: Options = Options.of("cmd", "data")

  private val cmdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cmd")

  private val dataAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)), emptySet(), "data")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("GameMessageModel").append(')') }

  override fun fromJson(reader: JsonReader): GameMessageModel {
    var cmd: String? = null
    var data: Map<*, *>? = null
    // Bit 0 stands for cmd, the only parameter with a default. A set bit tells the defaults
    // constructor to use "" for it.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cmd = cmdAdapter.fromJson(reader)
          // An explicit JSON null for cmd throws, while a missing cmd falls back to "".
          if (cmd == null) {
            throw Util.unexpectedNull("cmd", "cmd", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = dataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only cmd clears a bit, so 0xfffffffe means cmd was read. data has no default and stays null
    // when it is absent.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with reflection defaults are present.
      @Suppress("UNCHECKED_CAST")
      GameMessageModel(
          cmd = cmd!!,
          data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache
          ?: GameMessageModel::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Concurrent first calls may each look up the constructor; the volatile write publishes
          // one of the equal results to later calls.
          this.constructorCache = it
      }
      localConstructor.newInstance(
          cmd,
          data,
          mask0,
          null
      )
    }
  }

  @Volatile
  private var constructorCache: Constructor<GameMessageModel>? = null

  override fun toJson(writer: JsonWriter, value: GameMessageModel?) {
      val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("cmd")
    cmdAdapter.toJson(writer, value_.cmd)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
