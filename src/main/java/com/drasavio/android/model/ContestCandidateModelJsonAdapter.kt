/*
 * Converts ContestCandidateModel to and from JSON, using Moshi's adapters for String, Long, Int
 * and the nested supporter list. Because every property is nullable, fromJson needs no mask or
 * reflection. A missing key or an explicit JSON null leaves the field null, and the constructor is
 * called with all six values.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContestCandidateModelJsonAdapter(moshi: Moshi) : JsonAdapter<ContestCandidateModel>() {
  /**
   * Positions here are the indexes selectName returns, matching branches 0 to 5.
   */
  private val options: Options = Options.of("name",
      "introduction", "thumbnail", "totalStarOption", "shortlistSupporter", "percent")

  /**
   * Shared by name, introduction and thumbnail.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Boxed Long, so a null value can pass through instead of needing a primitive.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalStarOption")

  private val contestSupporterListModelAdapter: JsonAdapter<ContestSupporterListModel?> =
      moshi.adapter(ContestSupporterListModel::class.java, emptySet(), "shortlistSupporter")

  /**
   * Boxed Int for the same reason.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "percent")

  override fun fromJson(reader: JsonReader): ContestCandidateModel {
    var name: String? = null
    var introduction: String? = null
    var thumbnail: String? = null
    var totalStarOption: Long? = null
    var shortlistSupporter: ContestSupporterListModel? = null
    var percent: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate key overwrites the earlier value.
        0 -> name = stringAdapter.fromJson(reader)
        1 -> introduction = stringAdapter.fromJson(reader)
        2 -> thumbnail = stringAdapter.fromJson(reader)
        3 -> totalStarOption = longAdapter.fromJson(reader)
        4 -> shortlistSupporter = contestSupporterListModelAdapter.fromJson(reader)
        5 -> percent = integerAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContestCandidateModel(
        name = name,
        introduction = introduction,
        thumbnail = thumbnail,
        totalStarOption = totalStarOption,
        shortlistSupporter = shortlistSupporter,
        percent = percent
    )
  }

  /**
   * Every key is written in fixed order, null fields included; whether a null key is then kept
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ContestCandidateModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("introduction")
    stringAdapter.toJson(writer, value_.introduction)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("totalStarOption")
    longAdapter.toJson(writer, value_.totalStarOption)
    writer.name("shortlistSupporter")
    contestSupporterListModelAdapter.toJson(writer, value_.shortlistSupporter)
    writer.name("percent")
    integerAdapter.toJson(writer, value_.percent)
    writer.endObject()
  }

  /**
   * The capacity 43 is the length of "GeneratedJsonAdapter(ContestCandidateModel)": 21 + 21 + 1.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("ContestCandidateModel").append(')')
  }
}
