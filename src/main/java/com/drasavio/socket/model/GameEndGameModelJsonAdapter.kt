/*
 * Moshi adapter for GameEndGameModel. fromJson reads the single totalPlayer key and tracks in a
 * mask whether it appeared. That decides between the plain constructor and the cached defaults
 * constructor. toJson writes the one field, including a null.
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

class GameEndGameModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GameEndGameModel>() {
  private val options: Options = Options.of("totalPlayer")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalPlayer")

  @Volatile
  private var constructorCache: Constructor<GameEndGameModel>? = null

  override fun fromJson(reader: JsonReader): GameEndGameModel {
    var mask0 = -1
    var totalPlayer: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is accepted and kept as null; it does not fall back to the default 0.
          totalPlayer = intAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe is -2, meaning bit 0 was cleared because the key was read. With the key absent,
    // mask0 stays -1 and the defaults constructor sets totalPlayer to 0.
    return if (mask0 == 0xfffffffe.toInt()) {
      GameEndGameModel(
        totalPlayer = totalPlayer
      )
    }
    else {
      // Found once by reflection and then reused from the volatile field.
      val localConstructor = constructorCache ?:
          GameEndGameModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
      localConstructor.newInstance(
          totalPlayer,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GameEndGameModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalPlayer")
    intAdapter.toJson(writer, value_.totalPlayer)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.build(38,
      "GeneratedJsonAdapter(GameEndGameModel)") //GeneratedJsonAdapter(GameEndGameModel)
}
