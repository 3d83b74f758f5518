/*
 * Reads and writes ReportRevenueDetailModel as a JSON object of twelve keys. Delegate adapters for
 * strings, floats, booleans and chart point lists come from the Moshi instance once, at
 * construction, and fields of the same type share them. fromJson gathers values into locals in
 * whatever order the keys appear and skips unknown keys. It then requires id before it builds the
 * model. toJson writes the keys in one fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ReportRevenueDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ReportRevenueDetailModel>() {
  /**
   * This order defines the indices matched in fromJson. For example, index 7 is
   * "last_duration_compare_percent", so inserting a name here shifts every branch after it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "description", "amount", "currency", "currency_display", "display", "points",
      "last_duration_compare_percent", "prev_amount", "prev_points", "prev_display",
      "is_integer")

  /**
   * Used only for id, the one non-null field; every other string goes through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  /**
   * Requested for the boxed Float type, matching the nullable amount property.
   */
  private val floatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType,
      emptySet(), "amount")

  /**
   * One parameterized List<RevenueChartPointModel> adapter serves both points and prevPoints.
   */
  private val listAdapter: JsonAdapter<List<RevenueChartPointModel>?> =
      moshi.adapter<List<RevenueChartPointModel>?>(Types.newParameterizedType(List::class.java,
      RevenueChartPointModel::class.java), emptySet(), "points")

  private val booleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isInteger")

  override fun fromJson(reader: JsonReader): ReportRevenueDetailModel {
    var id: String? = null
    var description: String? = null
    var amount: Float? = null
    var currency: String? = null
    var currencyDisplay: String? = null
    var display: String? = null
    var points: List<RevenueChartPointModel>? = null
    var lastDurationComparePercent: String? = null
    var prevAmount: String? = null
    var prevPoints: List<RevenueChartPointModel>? = null
    var prevDisplay: String? = null
    var isInteger: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the string adapter yields null for id, parsing fails here at once, before the rest of
        // the object is read. A duplicate id key simply overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> amount = floatAdapter.fromJson(reader)
        3 -> currency = nullableStringAdapter.fromJson(reader)
        4 -> currencyDisplay = nullableStringAdapter.fromJson(reader)
        5 -> display = nullableStringAdapter.fromJson(reader)
        6 -> points = listAdapter.fromJson(reader)
        7 -> lastDurationComparePercent = nullableStringAdapter.fromJson(reader)
        8 -> prevAmount = nullableStringAdapter.fromJson(reader)
        9 -> prevPoints = listAdapter.fromJson(reader)
        10 -> prevDisplay = nullableStringAdapter.fromJson(reader)
        11 -> isInteger = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input without an id key arrives here with id still null and fails with missingProperty.
    // Every other absent key just becomes null in the model, e.g. {"id":"a"} yields a model whose
    // other eleven fields are all null.
    return ReportRevenueDetailModel(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        description = description,
        amount = amount,
        currency = currency,
        currencyDisplay = currencyDisplay,
        display = display,
        points = points,
        lastDurationComparePercent = lastDurationComparePercent,
        prevAmount = prevAmount,
        prevPoints = prevPoints,
        prevDisplay = prevDisplay,
        isInteger = isInteger
    )
  }

  /**
   * All twelve names are written even when their values are null; whether null entries actually
   * appear in the output depends on the writer's null-serialization setting.
   */
  override fun toJson(writer: JsonWriter, value_: ReportRevenueDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("amount")
    floatAdapter.toJson(writer, value_.amount)
    writer.name("currency")
    nullableStringAdapter.toJson(writer, value_.currency)
    writer.name("currency_display")
    nullableStringAdapter.toJson(writer, value_.currencyDisplay)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("points")
    listAdapter.toJson(writer, value_.points)
    writer.name("last_duration_compare_percent")
    nullableStringAdapter.toJson(writer, value_.lastDurationComparePercent)
    writer.name("prev_amount")
    nullableStringAdapter.toJson(writer, value_.prevAmount)
    writer.name("prev_points")
    listAdapter.toJson(writer, value_.prevPoints)
    writer.name("prev_display")
    nullableStringAdapter.toJson(writer, value_.prevDisplay)
    writer.name("is_integer")
    booleanAdapter.toJson(writer, value_.isInteger)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the result: the 21-character prefix, the 24-character class name and
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ReportRevenueDetailModel").append(')')
    }
}
