/*
 * Reads and writes BenefitMetadataModel as a three-key JSON object using Moshi. fromJson decodes
 * free and prem through the boxed Float adapter and unit through the String adapter, skipping any
 * other key. It builds the model with null for each missing key. toJson writes the three keys back
 * in the order free, prem, unit.
 */
package com.drasavio.android.model

import text.StringUtils
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitMetadataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BenefitMetadataModel>() {
  private val options: Options = Options.of("free", "prem", "unit")

  /**
   * One boxed-Float adapter is shared by free and prem, so a JSON null for either decodes to null.
   */
  private val floatAdapter: JsonAdapter<Float?> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "free")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "unit")

  override fun fromJson(reader: JsonReader): BenefitMetadataModel? {
    reader.beginObject()
    var free: Float? = null
    var prem: Float? = null
    var unit: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> free = floatAdapter.fromJson(reader)
        1 -> prem = floatAdapter.fromJson(reader)
        2 -> unit = stringAdapter.fromJson(reader)
      }
    }
    // endObject needs the object to be fully consumed, which the skip branch ensures for unknown
    // keys.
    reader.endObject()
    return BenefitMetadataModel(
        free = free,
        prem = prem,
        unit = unit
    )
  }

  override fun toJson(writer: JsonWriter, value_: BenefitMetadataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("free")
    floatAdapter.toJson(writer, value_.free)
    writer.name("prem")
    floatAdapter.toJson(writer, value_.prem)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.text(42, "GeneratedJsonAdapter(BenefitMetadataModel)")
}
