/*
 * Reads and writes MetricsDetailModel JSON with Moshi. fromJson records in a bitmask which of the
 * four constructor properties appeared. It calls the plain constructor when all four did, and
 * otherwise the synthetic defaults constructor, so missing ones keep their declared defaults.
 * numberString is a body property, so it is assigned afterwards, and only when its key was read.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class MetricsDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MetricsDetailModel>() {
  /**
   * The index order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "percent",
      "number", "numberString")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "percent")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "number")

  /**
   * Looked up by reflection the first time it is needed and then reused; volatile so other threads
   * see the stored reference.
   */
  @Volatile
  private var cachedConstructor: Constructor<MetricsDetailModel>? = null

  override fun fromJson(reader: JsonReader): MetricsDetailModel? {
    var id: String? = null
    var name: String? = null
    var percent: Float? = null
    var number: Int? = null
    var numberString: String? = null
    var numberStringSet = false
    // All bits start set, and each property read clears its own bit: id clears bit 0 and number
    // clears bit 3. An explicit JSON null still clears the bit, so that field becomes null, not
    // its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          percent = floatAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          number = intAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          numberString = stringAdapter.fromJson(reader)
          numberStringSet = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared. With only id and percent present, mask0 is
    // 0xfffffffa, and the bits still set for name and number tell the defaults constructor to use
    // "" and 0.
    val result = if (mask0 == 0xfffffff0.toInt()) {
      MetricsDetailModel(
          id = id,
          name = name,
          percent = percent,
          number = number
      )
    } else {
      val localConstructor: Constructor<MetricsDetailModel>? = this.cachedConstructor
      val constructor: Constructor<MetricsDetailModel> = localConstructor ?:
          MetricsDetailModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Float::class.javaObjectType, Int::class.javaObjectType,
          Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.cachedConstructor = it
      }
      constructor.newInstance(id, name, percent, number, mask0, null)
    }
    return result.apply {
      // Without this flag, an absent key would overwrite the value derived from number with null.
      if (numberStringSet) {
        this.numberString = numberString
      }
    }
  }

  override fun toJson(writer: JsonWriter, value: MetricsDetailModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("percent")
    floatAdapter.toJson(writer, value.percent)
    writer.name("number")
    intAdapter.toJson(writer, value.number)
    writer.name("numberString")
    stringAdapter.toJson(writer, value.numberString)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(MetricsDetailModel)") }
}
