/*
 * Converts CrowdfundingModel to and from a JSON object with Moshi, using one nullable String
 * adapter and one nullable Long adapter. fromJson accepts keys in any order. toJson writes all
 * seven keys in a fixed order, using the same snake_case end_time name the reader expects.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class CrowdfundingModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CrowdfundingModel>() {
  /**
   * The position in this list is the index selectName returns, and the when in fromJson relies on
   * it.
   */
  private val options: Options = Options.of(
     "title",
      "description",
      "target",
      "starting",
      "end_time",
      "accumulation",
      "currency",
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "target")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CrowdfundingModel").append(')') }

  public override fun fromJson(reader: JsonReader): CrowdfundingModel {
    // Each field starts as null. Every constructor parameter is nullable with no default, so a
    // missing key and a JSON null both leave the field null, and the primary constructor is always
    // used.
    var title: String? = null
    var description: String? = null
    var target: Long? = null
    var starting: Long? = null
    var endTime: Long? = null
    var accumulation: Long? = null
    var currency: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> target = longAdapter.fromJson(reader)
        3 -> starting = longAdapter.fromJson(reader)
        4 -> endTime = longAdapter.fromJson(reader)
        5 -> accumulation = longAdapter.fromJson(reader)
        6 -> currency = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown keys get index -1 from selectName, which leaves the name unread. The name and
          // its whole value, nested or not, are then skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CrowdfundingModel(
        title = title,
        description = description,
        target = target,
        starting = starting,
        endTime = endTime,
        accumulation = accumulation,
        currency = currency,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CrowdfundingModel?) {
    // A null model is rejected here. Wrapping the adapter with nullSafe makes it write JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("target")
    longAdapter.toJson(writer, value_.target)
    writer.name("starting")
    longAdapter.toJson(writer, value_.starting)
    writer.name("end_time")
    longAdapter.toJson(writer, value_.endTime)
    writer.name("accumulation")
    longAdapter.toJson(writer, value_.accumulation)
    writer.name("currency")
    stringAdapter.toJson(writer, value_.currency)
    writer.endObject()
  }
}
