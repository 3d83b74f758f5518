/*
 * Reads and writes DailyGiftMyStatusModel as a JSON object and hands each value to a Moshi adapter
 * for its boxed type. fromJson matches keys against a fixed options table and records in a bit
 * mask which properties it saw. It then builds the model either directly or through a reflected
 * Kotlin defaults constructor, which it caches. toJson writes the four keys in the same order.
 */
package com.drasavio.android.model

import util.StringUtils
import com.squareup.moshi.JsonReader.Options
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

internal class DailyGiftMyStatusModelJsonAdapter(moshi: Moshi) : JsonAdapter<DailyGiftMyStatusModel>() {
  /**
   * The order of these keys sets the index that selectName returns, from 0 for id to 3 for
   * is_active. The when branches in fromJson depend on that order.
   */
  private val options: Options = Options.of(
      "id",
      "spins_available",
      "next_reset_at",
      "is_active"
  )

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "spinsAvailable")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "nextResetAt")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isActive")

  /**
   * Holds the defaults constructor after the first lookup so later parses skip reflection.
   * fromJson reads it once into a local, so the null check and the call use the same value.
   */
  @Volatile
  private var constructorRef: Constructor<DailyGiftMyStatusModel>? = null

  override fun fromJson(reader: JsonReader): DailyGiftMyStatusModel {
    var id: String? = null
    var spinsAvailable: Int? = null
    var nextResetAt: Long? = null
    var isActive: Boolean? = null
    // All bits start set, and each key that is read clears its bit. Any bit still set tells the
    // defaults constructor to use that property's default. For example, if only id and is_active
    // appear, the mask is 0xfffffff6, so spinsAvailable and nextResetAt get their defaults.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys that are not in options are skipped together with their values, so extra fields
          // do not break parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          mask = mask and (0x1) .inv()
        }
        1 -> {
          spinsAvailable = integerAdapter.fromJson(reader)
          mask = mask and (0x2) .inv()
        }
        2 -> {
          nextResetAt = longAdapter.fromJson(reader)
          mask = mask and (0x4) .inv()
        }
        3 -> {
          // An explicit JSON null still clears bit 0x8, so isActive becomes null instead of its
          // false default.
          isActive = booleanAdapter.fromJson(reader)
          mask = mask and (0x8) .inv()
        }
        else -> Unit
      }
    }
    reader.endObject()
    // Every field was read: use the primary constructor, otherwise let the defaults constructor fill the gaps.
    if (mask == (0xfffffff0).toInt()) {
      return DailyGiftMyStatusModel( id, spinsAvailable, nextResetAt, isActive)
    } else {
      val localConstructorRef = constructorRef
      // Finds the constructor that takes the four properties, an int mask and the marker, then
      // stores it for later calls.
      val constructorResult: Constructor<DailyGiftMyStatusModel> = localConstructorRef ?:
              DailyGiftMyStatusModel::class.java.getDeclaredConstructor(String::class.java,
                  Int::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
              ).also {
                  this.constructorRef = it
              }
      // A null is passed as the marker argument.
      return constructorResult.newInstance(id, spinsAvailable, nextResetAt, isActive, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: DailyGiftMyStatusModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written, including null ones.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("spins_available")
    integerAdapter.toJson(writer, value_.spinsAvailable)
    writer.name("next_reset_at")
    longAdapter.toJson(writer, value_.nextResetAt)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value_.isActive)
    writer.endObject()
  }

  /**
   * 44 is the character count of the label string.
   */
  override fun toString(): String = StringUtils.build(44, "GeneratedJsonAdapter(DailyGiftMyStatusModel)")
}
