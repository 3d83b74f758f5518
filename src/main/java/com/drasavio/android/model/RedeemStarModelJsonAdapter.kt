/*
 * Converts RedeemStarModel to and from JSON objects with the keys type and data. The nested data
 * object is handed to the adapter Moshi supplies for RedeemStarCountModel, and unknown keys are
 * skipped.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

public class RedeemStarModelJsonAdapter(moshi: Moshi) : JsonAdapter<RedeemStarModel>() {
  private val options: Options = Options.of("type", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

  private val redeemStarCountModelAdapter: JsonAdapter<RedeemStarCountModel> =
      moshi.adapter(RedeemStarCountModel::class.java, emptySet(), "data")

  @Nullable
  @Throws(java.io.IOException::class)
  public override fun fromJson(@NotNull reader: JsonReader): RedeemStarModel? {
    reader.beginObject()
    var typeValue: String? = null
    var dataValue: RedeemStarCountModel? = null
    // No bit mask is kept because neither field has a default, so a key missing from the JSON
    // leaves its value null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          typeValue = stringAdapter.fromJson(reader)
        }
        1 -> {
          dataValue = redeemStarCountModelAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
    // wins.
    return RedeemStarModel(type = typeValue, data = dataValue)
  }

  @Throws(java.io.IOException::class)
  public override fun toJson(@NotNull writer: JsonWriter, @Nullable value: RedeemStarModel?) {
    // A null model is rejected rather than written as JSON null; callers that need null must wrap
    // this adapter with nullSafe().
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("data")
    redeemStarCountModelAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RedeemStarModel").append(')') }}
