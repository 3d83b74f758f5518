/*
 * Converts DashBoardModel to and from JSON with Moshi. The constructor builds the value adapters
 * once. fromJson reads each known name into a local variable and records in a bitmask which
 * defaulted properties were present. It then builds the model through the primary constructor, or
 * through a reflectively found defaults constructor that is cached for later calls. toJson writes
 * every field back under its JSON name.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DashBoardModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DashBoardModel>() {
  /**
   * selectName returns a name's index in this list, so the order here must match the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total_follower_count",
      "total_view_count", "total_live_duration", "revenue", "revenue_currency", "top_events")

  /**
   * One Int adapter serves all three count fields.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "totalFollowerCount")

  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "revenue")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "revenueCurrency")

  private val topLivesAdapter: JsonAdapter<List<TopLiveModel>> = moshi.adapter(Types.newParameterizedType(List::class.java, TopLiveModel::class.java), emptySet(), "topLives")

  /**
   * Caches the reflective constructor lookup after first use; volatile makes the cached value
   * visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<DashBoardModel>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DashBoardModel").append(')')
    }

  override fun fromJson(reader: JsonReader): DashBoardModel {
    var totalFollowerCount: Int? = null
    var totalViewCount: Int? = null
    var totalLiveDuration: Int? = null
    var revenue: Double? = null
    var revenueCurrency: String? = null
    var topLives: List<TopLiveModel>? = null
    // Each cleared bit marks a defaulted property that was present in the JSON
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null still clears its bit, so the property stays
          // null instead of taking its default.
          totalFollowerCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          totalViewCount = intAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          totalLiveDuration = intAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          revenue = doubleAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          revenueCurrency = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        // topLives has no default, so it gets no mask bit, and an explicit JSON null fails at
        // once.
        5 -> topLives = topLivesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topLives",
            "top_events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Five bits are tracked, so reading every defaulted property leaves -1 with bits 0 to 4
    // cleared, which is -32. If only revenue is absent, bit 3 stays set and mask0 is -24.
    if (mask0 == -32) {
      // Every defaulted property was read, so the primary constructor is enough
      return DashBoardModel(
          totalFollowerCount = totalFollowerCount,
          totalViewCount = totalViewCount,
          totalLiveDuration = totalLiveDuration,
          revenue = revenue,
          revenueCurrency = revenueCurrency,
          topLives = topLives ?: throw Util.missingProperty("topLives", "top_events", reader)
      )
    } else {
      // Missing properties take their defaults through the synthetic defaults constructor
      val localConstructor: Constructor<DashBoardModel> = this.constructorRef
          ?: DashBoardModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
              Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType,
              String::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor gives each property whose bit is still set its declared default,
      // such as 0 or an empty string; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          totalFollowerCount,
          totalViewCount,
          totalLiveDuration,
          revenue,
          revenueCurrency,
          topLives ?: throw Util.missingProperty("topLives", "top_events", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all six names in the order of the options list, each through its own adapter; a null
   * model is rejected instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: DashBoardModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total_follower_count")
    intAdapter.toJson(writer, value.totalFollowerCount)
    writer.name("total_view_count")
    intAdapter.toJson(writer, value.totalViewCount)
    writer.name("total_live_duration")
    intAdapter.toJson(writer, value.totalLiveDuration)
    writer.name("revenue")
    doubleAdapter.toJson(writer, value.revenue)
    writer.name("revenue_currency")
    stringAdapter.toJson(writer, value.revenueCurrency)
    writer.name("top_events")
    topLivesAdapter.toJson(writer, value.topLives)
    writer.endObject()
  }
}
