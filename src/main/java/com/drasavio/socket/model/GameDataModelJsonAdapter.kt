/*
 * Converts GameDataModel to and from JSON with Moshi. Names are matched by index, and each matched
 * name clears one mask bit. A payload missing any of the four names goes through the reflected
 * defaults constructor. All four fields reject JSON null with an exception, and toJson writes
 * every field.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class GameDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<GameDataModel>() {

  private val options: JsonReader.Options = JsonReader.Options.of("gameId", "answer", "index",
      "currentRound")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "gameId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "answer")

  /**
   * One int adapter serves both index and currentRound.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "index")

  @Volatile
  private var constructorRef: Constructor<GameDataModel>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GameDataModel").append(')')
  }

  override fun fromJson(reader: JsonReader): GameDataModel {
    reader.beginObject()
    // Primitive locals start at 0. When a name is missing, that 0 is still passed, but its set
    // mask bit makes the constructor use the declared default instead.
    var gameId: Long = 0L
    var answer: String? = null
    var index: Int = 0
    var currentRound: Int = 0
    // A cleared bit marks a parameter read from JSON; set bits fall back to constructor defaults
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
        gameId = longAdapter.fromJson(reader) ?: throw unexpectedNull("gameId", "gameId",
            reader)
        mask = mask and 0xfffffffe.toInt()
      }
      1 -> {
        answer = stringAdapter.fromJson(reader) ?: throw unexpectedNull("answer", "answer",
            reader)
        mask = mask and 0xfffffffd.toInt()
      }
      2 -> {
        index = intAdapter.fromJson(reader) ?: throw unexpectedNull("index", "index", reader)
        mask = mask and 0xfffffffb.toInt()
      }
      3 -> {
        currentRound = intAdapter.fromJson(reader) ?: throw unexpectedNull("currentRound",
            "currentRound", reader)
        mask = mask and 0xfffffff7.toInt()
      }
      -1 -> {
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // For example, JSON with only "gameId" and "answer" leaves bits 2 and 3 set, giving
    // 0xfffffffc, so index and currentRound take their defaults through the reflective path.
    if (mask == 0xfffffff0.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return GameDataModel(
        gameId = gameId,
        answer = answer as String,
        index = index,
        currentRound = currentRound
      )
    } else {
      // Uses primitive parameter types because the non-null number fields compile to primitives.
      // The lookup must match that signature exactly or getDeclaredConstructor throws
      // NoSuchMethodException.
      val localConstructor: Constructor<GameDataModel> = this.constructorRef ?:
          GameDataModel::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
          }
      return localConstructor.newInstance(
          gameId,
          answer,
          index,
          currentRound,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: GameDataModel?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gameId")
    longAdapter.toJson(writer, `value_`.gameId)
    writer.name("answer")
    stringAdapter.toJson(writer, `value_`.answer)
    writer.name("index")
    intAdapter.toJson(writer, `value_`.index)
    writer.name("currentRound")
    intAdapter.toJson(writer, `value_`.currentRound)
    writer.endObject()
  }
}
