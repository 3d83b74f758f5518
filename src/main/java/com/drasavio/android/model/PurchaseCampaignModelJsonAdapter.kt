/*
 * Moshi adapter that reads and writes PurchaseCampaignModel as a JSON object whose single known
 * key is "first_purchase_bonus". fromJson reads that key through a nullable Boolean adapter, skips
 * all other keys, and records in a bitmask whether the key appeared. When it did, the primary
 * constructor is called; otherwise a reflectively found default-filling constructor is used and
 * cached. toJson writes the key for any non-null value.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PurchaseCampaignModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PurchaseCampaignModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("first_purchase_bonus")

  private val firstPurchaseBonusAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "firstPurchaseBonus")

  /**
   * Cached after the first lookup; volatile so other threads see it, and a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PurchaseCampaignModel>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PurchaseCampaignModel").append(')') }

  override fun fromJson(reader: JsonReader): PurchaseCampaignModel {
    var firstPurchaseBonus: Boolean? = null
    // Starts with all bits set; clearing bit 0 marks the field as read, giving -2 (0xfffffffe).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
            0 -> {
          firstPurchaseBonus = firstPurchaseBonusAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Mask -2 means the key was present, even with a JSON null, so no default is needed.
    if (mask0 == 0xfffffffe.toInt()) {
      return PurchaseCampaignModel(firstPurchaseBonus)
    }
    // Missing fields fall back to their defaults through the synthetic constructor
    return (constructorRef ?: PurchaseCampaignModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Otherwise mask stays -1, and the set bit 0 tells the synthetic constructor to apply the
        // parameter's default.
        this.constructorRef = it
      }).newInstance(
        firstPurchaseBonus,
          mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: PurchaseCampaignModel?) {
    if (value == null) {
      // Top-level nulls are rejected here; callers must wrap the adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("first_purchase_bonus")
    firstPurchaseBonusAdapter.toJson(writer, value.firstPurchaseBonus)
    writer.endObject()
  }
}
