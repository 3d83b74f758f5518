/*
 * Reads and writes InteractionRevenueItemModel as a JSON object with five keys through Moshi's
 * streaming API. It uses one nullable String adapter for four fields and a nullable Int adapter
 * for count. fromJson has no default-value mask: any key that is absent stays null, and it calls
 * the constructor directly.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class InteractionRevenueItemModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<InteractionRevenueItemModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("subtype", "product_type",
      "count", "total_revenue", "display")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "subtype")

  /**
   * javaObjectType asks for the boxed Integer adapter, so a JSON null for count reads as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "count")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("InteractionRevenueItemModel").append(')') }

  override fun fromJson(reader: JsonReader): InteractionRevenueItemModel {
    var subtype: String? = null
    var productType: String? = null
    var count: Int? = null
    var totalRevenue: String? = null
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // The numbers follow the order of names in options; -1 marks a name that is not listed.
      when (reader.selectName(options)) {
        0 -> subtype = stringAdapter.fromJson(reader)
        1 -> productType = stringAdapter.fromJson(reader)
        2 -> count = nullableIntAdapter.fromJson(reader)
        3 -> totalRevenue = stringAdapter.fromJson(reader)
        4 -> display = stringAdapter.fromJson(reader)
        -1 -> {
          // Skipping both the name and its value lets unknown keys, including nested ones, pass
          // without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Fields whose keys never appeared are passed as null.
    return InteractionRevenueItemModel(
      subtype = subtype,
      productType = productType,
      count = count,
      totalRevenue = totalRevenue,
      display = display
    )
  }

  override fun toJson(writer: JsonWriter,  value: InteractionRevenueItemModel?) {
    // Writing a null model throws; wrap the adapter with nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are written in a fixed order, each null field passed to the writer as a null
    // value.
    writer.beginObject()
    writer.name("subtype")
    stringAdapter.toJson(writer, value.subtype)
    writer.name("product_type")
    stringAdapter.toJson(writer, value.productType)
    writer.name("count")
    nullableIntAdapter.toJson(writer, value.count)
    writer.name("total_revenue")
    stringAdapter.toJson(writer, value.totalRevenue)
    writer.name("display")
    stringAdapter.toJson(writer, value.display)
    writer.endObject()
  }
}
