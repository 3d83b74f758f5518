/*
 * Converts CountryModel to and from JSON with Moshi, handling only the "name" and "alpha_2" keys
 * through one String adapter. fromJson records in a bit mask which keys appeared. It then calls
 * the constructor directly or, if any key is missing, a reflected defaults constructor that it
 * caches for later calls. isChecked is never read or written, so parsed models always start
 * unchecked.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "alpha_2")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<CountryModel>? = null

  override fun fromJson(reader: JsonReader): CountryModel {
    var name: String? = null
    var alpha: String? = null
    // All bits start set, and each key found clears its bit (name bit 0, alpha bit 1). Any bit
    // still set means that parameter uses its default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for either key throws rather than falling back to the default.
        0 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          _mask = _mask and 0x1.inv()
        }
        1 -> {
          // alpha
          alpha = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alpha",
              "alpha_2", reader)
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
    // Both keys seen gives 0xfffffffc (-4). With only "name" present the mask is -2, so the
    // defaults path uses alpha's declared default; bit 2, for isChecked, stays set as well.
    if (_mask == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CountryModel(
        name = name!!,
        alpha = alpha!!,
        isChecked = false
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          CountryModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(name, alpha, false, _mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: CountryModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("alpha_2")
    stringAdapter.toJson(writer, value.alpha)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CountryModel").append(')')
  }
}
