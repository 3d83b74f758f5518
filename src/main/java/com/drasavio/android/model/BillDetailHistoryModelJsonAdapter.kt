/*
 * Converts BillDetailHistoryModel to and from a JSON object with the keys fee, revenue and
 * commission, and hands each value to an adapter for its type from the given Moshi instance.
 * fromJson records which keys it has seen in a bit mask. If all three were seen, it calls the
 * plain constructor; otherwise it calls the constructor that fills in Kotlin defaults, found once
 * by reflection and cached. toJson always writes all three keys, in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillDetailHistoryModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillDetailHistoryModel>() {
  /**
   * Index order here (0 fee, 1 revenue, 2 commission) must match the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("fee",
      "revenue", "commission")

  private val feeAdapter: JsonAdapter<Fee> = moshi.adapter<Fee>(Fee::class.java,
      emptySet(), "fee")

  private val revenueAdapter: JsonAdapter<Revenue> =
      moshi.adapter<Revenue>(Revenue::class.java, emptySet(), "revenue")

  private val commissionAdapter: JsonAdapter<CommissionModel> =
      moshi.adapter<CommissionModel>(CommissionModel::class.java, emptySet(), "commission")

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing only
   * repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<BillDetailHistoryModel>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BillDetailHistoryModel").append(')') }

  override fun fromJson(reader: JsonReader): BillDetailHistoryModel {
    var fee: Fee? = null
    var revenue: Revenue? = null
    var commission: CommissionModel? = null
    // Starts with all bits set; each key read clears its bit (bit 0 fee, bit 1 revenue, bit 2
    // commission). With only fee and commission present the mask ends as 0xfffffffa, leaving bit 1
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws here instead of falling back to the default, because the
          // property is non-null.
          fee = feeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          revenue = revenueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("revenue",
              "revenue", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          commission = commissionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("commission",
              "commission", reader)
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
    // 0xfffffff8 is the value with the three low bits cleared, meaning every key was present, so
    // the non-null assertions below cannot fail.
    if (mask0 == 0xfffffff8.toInt()) {
      return BillDetailHistoryModel(fee!!, revenue!!, commission!!)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<BillDetailHistoryModel> = this.constructorRef
          ?: BillDetailHistoryModel::class.java.getDeclaredConstructor(Fee::class.java,
              Revenue::class.java, CommissionModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits in the mask tell the constructor which arguments to replace with defaults; null
      // fills the trailing marker parameter.
      return localConstructor.newInstance(
          fee,
          revenue,
          commission,
          mask0,
          null
      )
    }
  }

  /**
   * A null model is rejected; callers who need null output wrap this adapter.
   */
  override fun toJson(writer: JsonWriter, value_: BillDetailHistoryModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.name("revenue")
    revenueAdapter.toJson(writer, value_.revenue)
    writer.name("commission")
    commissionAdapter.toJson(writer, value_.commission)
    writer.endObject()
  }
}
