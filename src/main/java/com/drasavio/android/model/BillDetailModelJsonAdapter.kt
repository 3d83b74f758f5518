/*
 * Converts BillDetailModel to and from a JSON object with the keys fee, revenue and commission.
 * The revenue value is read as a JSON array of RevenueModel, and the other values are handed to
 * their own type adapters from Moshi. fromJson tracks which keys it has seen in a bit mask and
 * picks either the plain constructor or the reflectively found defaults constructor, which it
 * caches. toJson writes all three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BillDetailModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillDetailModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fee",
      "revenue", "commission")

  private val feeAdapter: JsonAdapter<Fee> = moshi.adapter<Fee>(Fee::class.java,
      emptySet(), "fee")

  /**
   * Built from a parameterized List type so Moshi knows the element type and converts each array
   * item as a RevenueModel.
   */
  private val revenueAdapter: JsonAdapter<List<RevenueModel>> =
      moshi.adapter<List<RevenueModel>>(Types.newParameterizedType(List::class.java,
      RevenueModel::class.java), emptySet(), "revenue")

  private val commissionAdapter: JsonAdapter<CommissionModel> =
      moshi.adapter<CommissionModel>(CommissionModel::class.java, emptySet(), "commission")

  @Volatile
  private var constructorRef: Constructor<BillDetailModel>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("BillDetailModel").append(')') }

  override fun fromJson(reader: JsonReader): BillDetailModel {
    var fee: Fee? = null
    var revenue: List<RevenueModel>? = null
    var commission: CommissionModel? = null
    // Each key read clears one bit: bit 0 for fee, bit 1 for revenue, bit 2 for commission. For
    // JSON with only revenue, the mask ends as 0xfffffffd.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fee = feeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fee", "fee", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // A JSON null for revenue throws; an empty array gives an empty list.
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
    // Equal only when all three bits are cleared, meaning every key was read.
    if (mask0 == 0xfffffff8.toInt()) {
      return BillDetailModel(fee!!, revenue!!, commission!!)
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      val localConstructor: Constructor<BillDetailModel> = this.constructorRef
          ?: BillDetailModel::class.java.getDeclaredConstructor(Fee::class.java,
              List::class.java, CommissionModel::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // For the example with only revenue present, bits 0 and 2 stay set, so fee and commission
      // get their defaults and the parsed list is kept.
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
   * Null is refused; an empty revenue list is written as an empty array.
   */
  override fun toJson(writer: JsonWriter, value_: BillDetailModel?) {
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
