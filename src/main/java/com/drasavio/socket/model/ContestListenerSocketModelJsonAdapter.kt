/*
 * Reads and writes ContestListenerSocketModel as a JSON object for Moshi. fromJson matches each
 * key against a fixed list of five names and reads its value with a shared String or Map adapter.
 * It records in a bitmask which keys appeared, and that mask decides between the plain constructor
 * and a cached Kotlin default-argument constructor. toJson writes all five keys in the same fixed
 * order.
 */
package com.drasavio.socket.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ContestListenerSocketModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContestListenerSocketModel>() {
  /**
   * The order of these names is the index that selectName returns, so it must match the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "cmd", "data", "user_id", "id")

  /**
   * One nullable String adapter serves type, cmd, user_id and id.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  /**
   * Reads data as a Map with wildcard key and value types, so nested values keep whatever types
   * Moshi gives them.
   */
  private val mapAdapter: JsonAdapter<Map<*, *>?> = moshi.adapter(
    Types.newParameterizedType(Map::class.java, Types.subtypeOf(Any::class.java), Types.subtypeOf(Any::class.java)),
    emptySet(),
    "data"
  )

  @Volatile
  private var constructorRef: Constructor<ContestListenerSocketModel>? = null

  override fun fromJson(reader: JsonReader): ContestListenerSocketModel? {
    // A cleared bit marks a property present in the JSON; set bits fall back to constructor defaults
    var mask = -1
    var type: String? = null
    var cmd: String? = null
    var data: Map<*, *>? = null
    var userId: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are dropped together with their values, so extra server fields do not
          // fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = stringAdapter.fromJson(reader)
          // A key that is present with an explicit null still clears its bit, so {"type":null}
          // gives type null, not the default "".
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          cmd = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          data = mapAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          userId = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
      }
    }

    reader.endObject()
    val model: ContestListenerSocketModel
    // All five bits cleared: -1 with bits 0 to 4 removed is -32, so every property came from the
    // JSON and no defaults are needed.
    if (mask == -32) {
      model = ContestListenerSocketModel(type, cmd, data, userId, id)
    } else {
      // The synthetic constructor takes the five properties, then the int mask, then a marker
      // parameter.
      val constructor = constructorRef ?: ContestListenerSocketModel::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        Map::class.java,
        String::class.java,
        String::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { constructorRef = it }

      // Set bits in the mask tell the constructor which parameters take defaults; if only id was
      // missing, mask is -32 | 16 = -16 and id becomes "". The trailing null fills the marker
      // slot.
      model = constructor.newInstance(type, cmd, data, userId, id, mask, null)
    }

    return model
  }

  override fun toJson(writer: JsonWriter, value: ContestListenerSocketModel?) {
    if (value == null) {
      // Null models are rejected here; nullable writes must go through nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("type")
      stringAdapter.toJson(writer, value.type)
      writer.name("cmd")
      stringAdapter.toJson(writer, value.cmd)
      writer.name("data")
      mapAdapter.toJson(writer, value.data)
      writer.name("user_id")
      stringAdapter.toJson(writer, value.userId)
      writer.name("id")
      stringAdapter.toJson(writer, value.id)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(ContestListenerSocketModel)"
  }
}
