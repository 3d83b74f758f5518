/*
 * Converts Currency to and from a JSON object with Moshi, where all four properties are required
 * non-null strings. fromJson rejects an explicit JSON null as soon as it is read. After the object
 * ends, it reports the first key that never appeared. toJson writes the four keys in order through
 * one shared String adapter.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CurrencyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Currency>() {
  private val options: Options = Options.of(
     "id",
      "usd_conversion_rate",
      "min_value",
      "min_unit",
  )

  /**
   * This adapter is typed non-null, but fromJson can still return null for a JSON null literal, so
   * each read is followed by a null check.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Currency").append(')') }

  public override fun fromJson(reader: JsonReader): Currency {
    var id: String? = null
    var usdConversionRate: String? = null
    var minValue: String? = null
    var minUnit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          // Util.unexpectedNull takes the Kotlin property name and then the JSON key, so the error
          // names both along with the reader's path.
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          usdConversionRate = stringAdapter.fromJson(reader)
          if (usdConversionRate == null) {
            throw Util.unexpectedNull("usdConversionRate", "usd_conversion_rate", reader)
          }
        }
        2 -> {
          minValue = stringAdapter.fromJson(reader)
          if (minValue == null) {
            throw Util.unexpectedNull("minValue", "min_value", reader)
          }
        }
        3 -> {
          minUnit = stringAdapter.fromJson(reader)
          if (minUnit == null) {
            throw Util.unexpectedNull("minUnit", "min_unit", reader)
          }
        }
        -1 -> {
          // Keys not in options are skipped, name and value, so extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject in declaration order, so when several keys are missing, id
    // is reported first, then usd_conversion_rate, and so on. A value still null here can only
    // mean its key was absent, because a present null has already thrown.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (usdConversionRate == null) {
      throw Util.missingProperty("usdConversionRate", "usd_conversion_rate", reader)
    }
    if (minValue == null) {
      throw Util.missingProperty("minValue", "min_value", reader)
    }
    if (minUnit == null) {
      throw Util.missingProperty("minUnit", "min_unit", reader)
    }
    return Currency(
        id = id,
        usdConversionRate = usdConversionRate,
        minValue = minValue,
        minUnit = minUnit,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Currency?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("usd_conversion_rate")
    stringAdapter.toJson(writer, value_.usdConversionRate)
    writer.name("min_value")
    stringAdapter.toJson(writer, value_.minValue)
    writer.name("min_unit")
    stringAdapter.toJson(writer, value_.minUnit)
    writer.endObject()
  }
}
