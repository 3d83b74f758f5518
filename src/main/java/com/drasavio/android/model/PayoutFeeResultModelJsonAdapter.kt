/*
 * Converts between JSON objects and PayoutFeeResultModel for Moshi. Reading walks the object once,
 * fills three locals through one shared PayoutFeeModel adapter and records in a bit mask which
 * keys appeared. The mask then decides between the plain constructor and a defaults constructor
 * found by reflection. Writing emits all three keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PayoutFeeResultModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayoutFeeResultModel>() {
    private val options: Options = Options.of(
            "payout_fee",
            "payout_transaction_fee",
            "payout_option_fee")

    private val payoutFeeAdapter: JsonAdapter<PayoutFeeModel?> =
            moshi.adapter(PayoutFeeModel::class.java,
            emptySet(), "payoutFee")

    /**
     * Filled lazily by fromJson. Two threads racing here only repeat the same lookup, and the
     * volatile write lets other threads see the cached result.
     */
    @Volatile
    private var cachedConstructor: Constructor<PayoutFeeResultModel>? = null

    /**
     * The capacity 42 is the exact length: 21 characters of prefix, 20 of the class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("PayoutFeeResultModel").append(')')
        }

    override fun fromJson(reader: JsonReader): PayoutFeeResultModel {
        var payoutFee: PayoutFeeModel? = null
        var payoutTransactionFee: PayoutFeeModel? = null
        var payoutOptionFee: PayoutFeeModel? = null
        // All bits start set. Bit 0, 1 or 2 is cleared when payout_fee, payout_transaction_fee or
        // payout_option_fee is read, even when the value is an explicit JSON null. A repeated key
        // overwrites the earlier value.
        var mask: Int = -1
        reader.beginObject()
        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    payoutFee = payoutFeeAdapter.fromJson(reader)
                    // PayoutFeeModel? is nullable value
                    mask = mask and 1.inv()
                }
                1 -> {
                    payoutTransactionFee = payoutFeeAdapter.fromJson(reader)
                    // PayoutFeeModel? is nullable value
                    mask = mask and 2.inv()
                }
                2 -> {
                    payoutOptionFee = payoutFeeAdapter.fromJson(reader)
                    // PayoutFeeModel? is nullable value
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // ~7 means all three keys were seen, so every argument is explicit. Example: if only
        // payout_fee is present, the mask becomes -1 with bit 0 cleared, which is -2, so the call
        // falls through to the defaults constructor.
        if(mask == 7.inv()) {
            @Suppress("UNCHECKED_CAST")
            return PayoutFeeResultModel(
                payoutFee = payoutFee,
                payoutTransactionFee = payoutTransactionFee,
                payoutOptionFee = payoutOptionFee)
        }
        var localConstructor: Constructor<PayoutFeeResultModel>? = cachedConstructor
        if(localConstructor == null) {
            localConstructor = PayoutFeeResultModel::class.java.getDeclaredConstructor(PayoutFeeModel::class.java, PayoutFeeModel::class.java, PayoutFeeModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            cachedConstructor = localConstructor
        }
        // Set bits in mask tell the constructor to use the declared default, which is null here,
        // for each absent property. The trailing null fills the marker parameter.
        return localConstructor.newInstance(payoutFee, payoutTransactionFee, payoutOptionFee, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: PayoutFeeResultModel?) {
        if(value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written even when a fee is null; whether that null pair appears in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("payout_fee")
        payoutFeeAdapter.toJson(writer, value_.payoutFee)
        writer.name("payout_transaction_fee")
        payoutFeeAdapter.toJson(writer, value_.payoutTransactionFee)
        writer.name("payout_option_fee")
        payoutFeeAdapter.toJson(writer, value_.payoutOptionFee)
        writer.endObject()
    }
}
