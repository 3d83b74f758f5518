/*
 * Converts AdvocateResultModel to and from JSON through Moshi. fromJson records present keys in a
 * bit mask, accepting JSON null for both integers. When both keys appear it uses the normal
 * constructor; otherwise a cached reflected default-argument constructor fills absent properties
 * with their declared 0 defaults. toJson writes both keys in fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class AdvocateResultModelJsonAdapter(
moshi: Moshi
) : JsonAdapter<AdvocateResultModel>() {
/**
 * The order here must match the 0 and 1 branches in fromJson.
 */
private val options: Options = Options.of("referredUserCount",
      "totalAward")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaObjectType,
      emptySet(), "referredUserCount")

  @Volatile
  private var constructorRef: Constructor<AdvocateResultModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("AdvocateResultModel").append(')')
    }

override fun fromJson(reader: JsonReader): AdvocateResultModel {
    var referredUserCount: Int? = null
    var totalAward: Int? = null
    // A set bit means the constructor should apply the default; bit 0 covers referredUserCount and
    // bit 1 covers totalAward.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            referredUserCount = intAdapter.fromJson(reader)
            mask = mask and 0xfffffffe.toInt()
          }
        1 -> {
            // An explicit null still clears the bit, so the property stays null instead of taking
            // the default 0.
            totalAward = intAdapter.fromJson(reader)
            mask = mask and 0xfffffffd.toInt()
          }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"totalAward":null} leaves mask 0xfffffffd, so referredUserCount defaults to 0 and
    // totalAward stays null.
    return if (mask == 0xfffffffc.toInt()) {
      AdvocateResultModel(
          referredUserCount = referredUserCount,
          totalAward = totalAward
        )
    } else {
      // The constructor is looked up once and cached in constructorRef for later calls.
      val localConstructor: Constructor<AdvocateResultModel> = this.constructorRef ?:
          AdvocateResultModel::class.java.getDeclaredConstructor(Int::class.javaObjectType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(referredUserCount, totalAward, mask, null)
    }
  }

override fun toJson(writer: JsonWriter, value: AdvocateResultModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("referredUserCount")
    intAdapter.toJson(writer, value.referredUserCount)
    writer.name("totalAward")
    intAdapter.toJson(writer, value.totalAward)
    writer.endObject()
  }
}
