/*
 * Converts CreatePKGameModel to and from JSON with Moshi. It maps the "created" key to a Boolean
 * adapter and the "data" key to whatever adapter Moshi supplies for CreatePKGameModelSub. fromJson
 * records in a bit mask which keys were seen. It then builds the model either directly or through
 * a reflected defaults constructor that it caches. toJson rejects a null model and otherwise hands
 * both fields to their adapters.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreatePKGameModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreatePKGameModel>() {
  @Volatile
  private var cachedConstructor: Constructor<CreatePKGameModel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("created", "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "created")

  private val dataAdapter: JsonAdapter<CreatePKGameModelSub> =
      moshi.adapter(CreatePKGameModelSub::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreatePKGameModel {
    var created: Boolean? = null
    var data: CreatePKGameModelSub? = null
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // created
          created = booleanAdapter.fromJson(reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          // data
          data = dataAdapter.fromJson(reader)
          _mask = _mask and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives 0xfffffffc (-4). A body of just {"data":{}} leaves bit 0 set (mask
    // -2), so created becomes false.
    if (_mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CreatePKGameModel(
        created = created,
        data = data
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.cachedConstructor ?:
          CreatePKGameModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
          CreatePKGameModelSub::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
      return localConstructor.newInstance(created, data, _mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CreatePKGameModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("created")
    booleanAdapter.toJson(writer, value.created)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("CreatePKGameModel").append(')')
  }
}
