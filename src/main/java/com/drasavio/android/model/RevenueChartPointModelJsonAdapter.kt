/*
 * Converts RevenueChartPointModel to and from a JSON object with the keys currency, amount and
 * date, each through its own nullable Moshi adapter. Reading accepts the keys in any order, skips
 * unknown ones and builds the model after the object closes. Writing emits the three keys in a
 * fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RevenueChartPointModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RevenueChartPointModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currency", "amount", "date")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "currency")

  /**
   * javaObjectType selects the boxed Float, so a JSON null can be read as null. The primitive
   * float type would not allow that, and the same holds for Long below.
   */
  private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
      emptySet(), "amount")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "date")

  /**
   * The capacity of 44 matches the length of "GeneratedJsonAdapter(RevenueChartPointModel)".
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RevenueChartPointModel").append(')') }

  override fun fromJson(reader: JsonReader): RevenueChartPointModel {
    // Any key missing from the input leaves its value null in the built model.
    var currency: String? = null
    var amount: Float? = null
    var date: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, from 0 for currency to 2 for date, or -1
      // for a name that is not listed.
      when (reader.selectName(options)) {
        0 -> currency = nullableStringAdapter.fromJson(reader)
        1 -> amount = nullableFloatAdapter.fromJson(reader)
        2 -> date = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RevenueChartPointModel(
        currency = currency,
        amount = amount,
        date = date
    )
  }

  override fun toJson(writer: JsonWriter, value_: RevenueChartPointModel?) {
    // A null model is rejected here, while null fields inside a model are passed on to their
    // adapters.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("amount")
    nullableFloatAdapter.toJson(writer, value_.amount)
    writer.name("date")
    nullableLongAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
