/*
 * Converts AdsTaskModel to and from JSON through Moshi, using delegate adapters for the flag, the
 * AdsTask list and UserAdsInfo. fromJson collects each known key into a nullable local, rejecting
 * explicit JSON nulls at once, and skips unknown keys. After the object closes, any of the three
 * keys that never appeared raises a missing-property error, so a model is built only when all
 * three are present and non-null. toJson writes the three keys in fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdsTaskModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<AdsTaskModel>() {
/**
 * The order of these names must match the 0 to 2 branches in fromJson.
 */
private val options: Options = Options.of("ads_available",
      "ads_tasks",
      "user_ads_info")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "adsAvailable")

  /**
   * Builds the List<AdsTask> type at runtime so Moshi resolves a list adapter that uses the
   * registered AdsTask adapter for each element.
   */
  private val listOfAdsTaskAdapter: JsonAdapter<List<AdsTask>> =
      moshi.adapter<List<AdsTask>>(Types.newParameterizedType(List::class.java,
      AdsTask::class.java), emptySet(), "adsTasks")

  private val userAdsInfoAdapter: JsonAdapter<UserAdsInfo> = moshi.adapter<UserAdsInfo>(UserAdsInfo::class.java,
      emptySet(), "userAdsInfo")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("AdsTaskModel").append(')')
    }

override fun fromJson(reader: JsonReader): AdsTaskModel {
    var adsAvailable: Boolean? = null
    var adsTasks: List<AdsTask>? = null
    var userAdsInfo: UserAdsInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here, while an absent key is only caught after the loop ends.
        0 -> adsAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsAvailable",
            "ads_available", reader)
      1 -> adsTasks = listOfAdsTaskAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsTasks",
            "ads_tasks", reader)
      2 -> userAdsInfo = userAdsInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userAdsInfo",
            "user_ads_info", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // For example, {"ads_available":true,"ads_tasks":[]} fails on user_ads_info, since that local
    // is still null.
    return AdsTaskModel(
        adsAvailable = adsAvailable ?: throw Util.missingProperty("adsAvailable", "ads_available",
            reader),
        adsTasks = adsTasks ?: throw Util.missingProperty("adsTasks", "ads_tasks", reader),
        userAdsInfo = userAdsInfo ?: throw Util.missingProperty("userAdsInfo", "user_ads_info", reader)
      )
  }

override fun toJson(writer: JsonWriter, value: AdsTaskModel?) {
    // Null is rejected; wrap with nullSafe() to write it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ads_available")
    booleanAdapter.toJson(writer, value.adsAvailable)
    writer.name("ads_tasks")
    listOfAdsTaskAdapter.toJson(writer, value.adsTasks)
    writer.name("user_ads_info")
    userAdsInfoAdapter.toJson(writer, value.userAdsInfo)
    writer.endObject()
  }
}
