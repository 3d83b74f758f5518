/*
 * Converts Revenue to and from JSON while keeping its constructor defaults for keys the input
 * omits. A bit mask records which of gift, ticket and consumables were read. If all three were
 * read, the primary constructor is called. Otherwise the Kotlin synthetic defaults constructor
 * receives the mask and fills in the rest.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class RevenueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Revenue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("gift", "ticket", "consumables")

  private val nullableRevenueModelAdapter: JsonAdapter<RevenueModel?> =
      moshi.adapter(RevenueModel::class.java, emptySet(), "gift")

  /**
   * Caches the reflective constructor after its first lookup. Concurrent callers may each look it
   * up, and any of the results can be used.
   */
  @Volatile
  private var constructorRef: Constructor<Revenue>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Revenue").append(')') }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): Revenue {
    var gift: RevenueModel? = null
    var ticket: RevenueModel? = null
    var consumables: RevenueModel? = null
    // The mask starts with every bit set, and bits 0, 1 and 2 are cleared when gift, ticket or
    // consumables is read.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          gift = nullableRevenueModelAdapter.fromJson(reader)
          // Reading an explicit JSON null still clears the bit, so gift stays null instead of
          // taking the default RevenueModel().
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ticket = nullableRevenueModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          consumables = nullableRevenueModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means all three low bits are cleared, so every field came from the input and no
    // defaults are needed.
    return if (mask0 == 0xfffffff8.toInt()) {
      Revenue(
          gift = gift,
          ticket = ticket,
          consumables = consumables
      )
    } else {
      val localConstructor: Constructor<Revenue>? = this.constructorRef
      val constructor: Constructor<Revenue> = localConstructor ?: run {
        val newPrivateConstructor = Revenue::class.java.getDeclaredConstructor(
            RevenueModel::class.java, RevenueModel::class.java, RevenueModel::class.java,
            Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java
              )
        this.constructorRef = newPrivateConstructor
        newPrivateConstructor
      }
      // If only gift was read, the mask is 0xfffffffe: bits 1 and 2 stay set, so ticket and
      // consumables get new RevenueModel() values. The trailing null fills the marker parameter.
      constructor.newInstance(
          gift,
          ticket,
          consumables,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Revenue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("gift")
    nullableRevenueModelAdapter.toJson(writer, value_.gift)
    writer.name("ticket")
    nullableRevenueModelAdapter.toJson(writer, value_.ticket)
    writer.name("consumables")
    nullableRevenueModelAdapter.toJson(writer, value_.consumables)
    writer.endObject()
  }
}
