/*
 * Converts AdsTask to and from a JSON object with snake_case keys through Moshi. fromJson reads
 * keys in any order, maps each to an index through options, and hands the value to one of three
 * shared delegate adapters, skipping unknown keys. No key is required here: a missing or null key
 * just leaves that property null. toJson writes the eight keys in one fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AdsTaskJsonAdapter(
moshi: Moshi
) : JsonAdapter<AdsTask>() {
/**
 * The position of each name fixes the index selectName returns, so this order must match the 0 to
 * 7 branches in fromJson; reordering it would route values into the wrong properties.
 */
private val options: Options = Options.of("title",
      "description",
      "cooldown_minutes",
      "max_ads_per_day",
      "current_progress",
      "target_count",
      "progress_text",
      "is_available")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "title")

  /**
   * The boxed Integer type gives an adapter that reads JSON null as null instead of failing, which
   * the nullable Int properties rely on.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "cooldownMinutes")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaObjectType,
      emptySet(), "isAvailable")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("AdsTask").append(')')
    }

override fun fromJson(reader: JsonReader): AdsTask {
    var title: String? = null
    var description: String? = null
    var cooldownMinutes: Int? = null
    var maxAdsPerDay: Int? = null
    var currentProgress: Int? = null
    var targetCount: Int? = null
    var progressText: String? = null
    var isAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns the index of the matching name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
      1 -> description = stringAdapter.fromJson(reader)
      2 -> cooldownMinutes = intAdapter.fromJson(reader)
      3 -> maxAdsPerDay = intAdapter.fromJson(reader)
      4 -> currentProgress = intAdapter.fromJson(reader)
      5 -> targetCount = intAdapter.fromJson(reader)
      6 -> progressText = stringAdapter.fromJson(reader)
      7 -> isAvailable = booleanAdapter.fromJson(reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A key read twice keeps its last value, and absent keys reach the constructor as null without
    // any missing-property error.
    return AdsTask(
        title = title,
        description = description,
        cooldownMinutes = cooldownMinutes,
        maxAdsPerDay = maxAdsPerDay,
        currentProgress = currentProgress,
        targetCount = targetCount,
        progressText = progressText,
        isAvailable = isAvailable
      )
  }

override fun toJson(writer: JsonWriter, value: AdsTask?) {
    // Only non-null values are handled; callers needing null output must wrap the adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("cooldown_minutes")
    intAdapter.toJson(writer, value.cooldownMinutes)
    writer.name("max_ads_per_day")
    intAdapter.toJson(writer, value.maxAdsPerDay)
    writer.name("current_progress")
    intAdapter.toJson(writer, value.currentProgress)
    writer.name("target_count")
    intAdapter.toJson(writer, value.targetCount)
    writer.name("progress_text")
    stringAdapter.toJson(writer, value.progressText)
    writer.name("is_available")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.endObject()
  }
}
