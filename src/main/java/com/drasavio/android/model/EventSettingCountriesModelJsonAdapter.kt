/*
 * Converts EventSettingCountriesModel to and from JSON through Moshi, covering only name and code.
 * fromJson rejects null values and tracks the keys it saw in a bit mask, which chooses the plain
 * constructor or a cached reflective one. toJson writes both strings and omits isChecked.
 */
package com.drasavio.android.model

import textutil.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventSettingCountriesModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<EventSettingCountriesModel>() {
  private val options: Options = Options.of("name", "code")

  /**
   * One String adapter serves both name and code.
   */
  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  @Volatile
  private var constructorRef: Constructor<EventSettingCountriesModel>? = null

  override fun fromJson(reader: JsonReader): EventSettingCountriesModel {
    var name: String? = null
    var code: String? = null
    // Bit 0 tracks name and bit 1 tracks code. Bit 2, for isChecked, is never cleared because no
    // JSON key sets it.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for this key raises an error through Util.unexpectedNull instead of
          // storing null.
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          code = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys present gives 0xfffffffc. Each value was already checked for null, so the casts
    // hold.
    if (mask1 == 0xfffffffc.toInt()) {
      return EventSettingCountriesModel(
        name = name as String,
        code = code as String
      )
    } else {
      @Suppress("UNCHECKED_CAST") var constructor = constructorRef
      if (constructor == null) {
        constructor = EventSettingCountriesModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = constructor
      }
      // The false is ignored because bit 2 is set. JSON with only "code" gives a mask of
      // 0xfffffffe, which yields name "" and isChecked false.
      return constructor.newInstance(name, code, false, mask1, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EventSettingCountriesModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("code")
    nameAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.ofCapacity(48,
      "GeneratedJsonAdapter(EventSettingCountriesModel)")
}
