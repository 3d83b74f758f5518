/*
 * Moshi adapter that reads and writes GameEmitModel. fromJson walks the object's keys, stores each
 * value it finds and records in a bit mask which defaulted properties were present. It then calls
 * the plain constructor when nothing needs a default, or otherwise the defaults constructor found
 * by reflection. toJson always writes type, cmd and data in that order. The reflected constructor
 * is kept in constructorCache and reused by later reads.
 */
package com.drasavio.socket.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GameEmitModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameEmitModel>() {
  private val options: Options = Options.of("type", "cmd", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val gameDataModelAdapter: JsonAdapter<GameDataModel> =
      moshi.adapter(GameDataModel::class.java, emptySet(), "data")

  @Volatile
  private var constructorCache: Constructor<GameEmitModel>? = null

  override fun fromJson(reader: JsonReader): GameEmitModel {
    // Starts as all ones; reading type clears bit 0 and reading cmd clears bit 1. data has no
    // default, so it has no bit.
    var mask0 = -1
    var type: String? = null
    var cmd: String? = null
    var data_: GameDataModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          cmd = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmd", "cmd",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // An explicit JSON null for data is rejected here, while a missing data key fails later
          // with missingProperty.
          data_ = gameDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -4 is all ones with bits 0 and 1 cleared, meaning both type and cmd were read. If only cmd
    // was read, mask0 is -1 and ~2, which is -3, so the else branch runs and type gets its default
    // "cmd".
    return if (mask0 == -4) {
      GameEmitModel(
        type = type!!,
        cmd = cmd!!,
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
      )
    }
    else {
      // The volatile cache may be filled twice by concurrent first reads; both lookups give the
      // same constructor.
      val localConstructor = constructorCache ?:
          GameEmitModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          GameDataModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      // In the mask passed after the values, each set bit tells the defaults constructor to ignore
      // the given argument and use the property's default.
      localConstructor.newInstance(
          type,
          cmd,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameEmitModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("cmd")
    stringAdapter.toJson(writer, value_.cmd)
    writer.name("data")
    gameDataModelAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.build(35,
      "GeneratedJsonAdapter(GameEmitModel)") //GeneratedJsonAdapter(GameEmitModel)
}
