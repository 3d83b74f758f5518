/*
 * Converts between a JSON object with sixteen snake_case keys and PerformanceEventModel, using
 * Moshi. fromJson reads the keys in any order through a fixed option table and hands each value to
 * the shared adapter for its Kotlin type. For each key it sees, it clears one bit of a 32-bit
 * mask. When the object closes, a mask showing every key present leads to a direct constructor
 * call. Otherwise a cached reflective constructor receives the mask, so absent properties take
 * their defaults. toJson writes the same sixteen keys in table order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PerformanceEventModelJsonAdapter(moshi: Moshi) : JsonAdapter<PerformanceEventModel>() {
  /**
   * Position in this table is the index selectName returns, so the key order here must match the
   * when branches in fromJson and the bit each branch clears: index n clears bit 1 shl n, e.g.
   * live_duration at index 11 clears 0x800.
   */
  private val options: Options = Options.of(
      "ticket_price", "ticket_price_currency", "ticket_price_display", "ticket_count",
      "ticket_total_display", "gifts_count", "gifts_total_display", "interactive_game_count",
      "interactive_game_total_display", "gross_revenue", "new_member_count", "live_duration",
      "view_live_count", "view_live_total_display", "go_live_count", "go_live_total_display")

  /**
   * Each of these four adapters is built once and reused for every property of its type, and the
   * trailing name only labels the property for Moshi's messages; stringAdapter, for instance, also
   * serves the other seven String properties.
   */
  private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet<kotlin.Annotation>(), "ticketPrice")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet<kotlin.Annotation>(), "ticketPriceCurrency")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet<kotlin.Annotation>(), "ticketCount")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet<kotlin.Annotation>(), "liveDuration")

  /**
   * Filled lazily by the first object that lacks a key; volatile so other threads see the stored
   * value, and threads racing here all look up the same constructor, so whichever write lands is
   * equivalent.
   */
  @Volatile
  private var constructorCache: Constructor<PerformanceEventModel>? = null

  override fun fromJson(reader: JsonReader): PerformanceEventModel {
    // Starts with all 32 bits set; each key read clears its own bit, so any bit still set later
    // means that property never appeared in the JSON.
    var mask0 = -1
    reader.beginObject()
    var ticketPrice: Double? = null
    var ticketPriceCurrency: String? = null
    var ticketPriceDisplay: String? = null
    var ticketCount: Int? = null
    var ticketTotalDisplay: String? = null
    var giftsCount: Int? = null
    var giftsTotalDisplay: String? = null
    var interactiveGameCount: Int? = null
    var interactiveGameTotalDisplay: String? = null
    var grossRevenue: String? = null
    var newMemberCount: Int? = null
    var liveDuration: Long? = null
    var viewLiveCount: Long? = null
    var viewLiveTotalDisplay: String? = null
    var goLiveCount: Long? = null
    var goLiveTotalDisplay: String? = null
    // A key read twice overwrites the earlier value, and a key present with JSON null still clears
    // its bit, so an explicit null is passed on instead of the default.
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          ticketPrice = this.doubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0001.inv()
        }

        1 -> {
          ticketPriceCurrency = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0002.inv()
        }

        2 -> {
          ticketPriceDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0004.inv()
        }

        3 -> {
          ticketCount = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0008.inv()
        }

        4 -> {
          ticketTotalDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0010.inv()
        }

        5 -> {
          giftsCount = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0020.inv()
        }

        6 -> {
          giftsTotalDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0040.inv()
        }

        7 -> {
          interactiveGameCount = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0080.inv()
        }

        8 -> {
          interactiveGameTotalDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0100.inv()
        }

        9 -> {
          grossRevenue = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0200.inv()
        }

        10 -> {
          newMemberCount = this.integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0400.inv()
        }

        11 -> {
          liveDuration = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_0800.inv()
        }

        12 -> {
          viewLiveCount = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_1000.inv()
        }

        13 -> {
          viewLiveTotalDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_2000.inv()
        }

        14 -> {
          goLiveCount = this.longAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_4000.inv()
        }

        15 -> {
          goLiveTotalDisplay = this.stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0000_8000.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All 16 properties were read: call the primary constructor directly
    if (mask0 == 0xffff0000.toInt()) {
      // Clearing bits 0 through 15 from -1 leaves exactly the upper half, 0xffff0000; if even one
      // key was missing, its bit stays set and this branch is skipped.
      return PerformanceEventModel(
          ticketPrice = ticketPrice,
          ticketPriceCurrency = ticketPriceCurrency,
          ticketPriceDisplay = ticketPriceDisplay,
          ticketCount = ticketCount,
          ticketTotalDisplay = ticketTotalDisplay,
          giftsCount = giftsCount,
          giftsTotalDisplay = giftsTotalDisplay,
          interactiveGameCount = interactiveGameCount,
          interactiveGameTotalDisplay = interactiveGameTotalDisplay,
          grossRevenue = grossRevenue,
          newMemberCount = newMemberCount,
          liveDuration = liveDuration,
          viewLiveCount = viewLiveCount,
          viewLiveTotalDisplay = viewLiveTotalDisplay,
          goLiveCount = goLiveCount,
          goLiveTotalDisplay = goLiveTotalDisplay
      )
    } else {
      // Example: JSON holding only ticket_price and live_duration clears bits 0 and 11, giving
      // 0xfffff7fe. The lookup targets the constructor that takes the sixteen properties plus an
      // Int mask and a marker. Under Kotlin's default-argument convention, each set bit makes that
      // parameter use its declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache
          ?: PerformanceEventModel::class.java.getDeclaredConstructor(Double::class.javaObjectType,
          String::class.java, String::class.java, Int::class.javaObjectType, String::class.java,
          Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, String::class.java,
          String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
          Long::class.javaObjectType, String::class.java, Long::class.javaObjectType, String::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      // Arguments must follow the parameter order given to getDeclaredConstructor above, and the
      // final null fills the marker slot; any exception thrown by the constructor arrives wrapped
      // in InvocationTargetException.
      return localConstructor.newInstance(
          ticketPrice,
          ticketPriceCurrency,
          ticketPriceDisplay,
          ticketCount,
          ticketTotalDisplay,
          giftsCount,
          giftsTotalDisplay,
          interactiveGameCount,
          interactiveGameTotalDisplay,
          grossRevenue,
          newMemberCount,
          liveDuration,
          viewLiveCount,
          viewLiveTotalDisplay,
          goLiveCount,
          goLiveTotalDisplay,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PerformanceEventModel?) {
    // Rejects null rather than writing JSON null, so a nullable PerformanceEventModel field needs
    // the nullSafe wrapper of this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in the order of the options table, including those whose property is
    // null; those values go through the nullable adapters, and whether the name survives depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("ticket_price")
    this.doubleAdapter.toJson(writer, value_.ticketPrice)
    writer.name("ticket_price_currency")
    this.stringAdapter.toJson(writer, value_.ticketPriceCurrency)
    writer.name("ticket_price_display")
    this.stringAdapter.toJson(writer, value_.ticketPriceDisplay)
    writer.name("ticket_count")
    this.integerAdapter.toJson(writer, value_.ticketCount)
    writer.name("ticket_total_display")
    this.stringAdapter.toJson(writer, value_.ticketTotalDisplay)
    writer.name("gifts_count")
    this.integerAdapter.toJson(writer, value_.giftsCount)
    writer.name("gifts_total_display")
    this.stringAdapter.toJson(writer, value_.giftsTotalDisplay)
    writer.name("interactive_game_count")
    this.integerAdapter.toJson(writer, value_.interactiveGameCount)
    writer.name("interactive_game_total_display")
    this.stringAdapter.toJson(writer, value_.interactiveGameTotalDisplay)
    writer.name("gross_revenue")
    this.stringAdapter.toJson(writer, value_.grossRevenue)
    writer.name("new_member_count")
    this.integerAdapter.toJson(writer, value_.newMemberCount)
    writer.name("live_duration")
    this.longAdapter.toJson(writer, value_.liveDuration)
    writer.name("view_live_count")
    this.longAdapter.toJson(writer, value_.viewLiveCount)
    writer.name("view_live_total_display")
    this.stringAdapter.toJson(writer, value_.viewLiveTotalDisplay)
    writer.name("go_live_count")
    this.longAdapter.toJson(writer, value_.goLiveCount)
    writer.name("go_live_total_display")
    this.stringAdapter.toJson(writer, value_.goLiveTotalDisplay)
    writer.endObject()
  }

  /**
   * The capacity 43 is the exact length of the result: a 21-character prefix, the 21-character
   * class name and the closing parenthesis, so the builder never has to grow.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PerformanceEventModel").append(')')
    }
}
