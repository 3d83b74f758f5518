/*
 * Converts PayoutFeeModel to and from JSON with Moshi using the keys type, flat_fee_amount,
 * percent_fee_rate and original. fromJson records in a bit mask which keys appeared, then builds
 * the model with either the primary constructor or a reflective default-argument constructor that
 * is cached after its first lookup. The original key is read by a second adapter for the same
 * model, so nested originals are parsed recursively. toJson writes all four keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Auto GeneratedJsonAdapter
 */
class PayoutFeeModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayoutFeeModel>() {
    private val options: Options = Options.of("type", "flat_fee_amount", "percent_fee_rate", "original")

    private val stringAdapter: JsonAdapter<String?> = 
moshi.adapter(String::class.java, emptySet(), "type")

    private val originalAdapter: JsonAdapter<PayoutFeeModel?> = 
moshi.adapter(PayoutFeeModel::class.java, emptySet(), "original")

    @Volatile
    private var constructorCache: Constructor<PayoutFeeModel>? = null

    override fun fromJson(reader: JsonReader): PayoutFeeModel? {
        var type: String? = null
        var flatFeeAmount: String? = null
        var percentFeeRate: String? = null
        var original: PayoutFeeModel? = null
        // Starts with all bits set, and each key read clears its bit (type 1, flat_fee_amount 2,
        // percent_fee_rate 4, original 8). Bits still set mean that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    flatFeeAmount = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    percentFeeRate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    original = originalAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With all four keys seen the mask is 0xfffffff0, so every value comes from JSON. With
        // only type present it is 0xfffffffe, and the other fields fall back to "" and null. A key
        // given as JSON null still clears its bit, so that field stays null rather than "".
        return if (mask0 == 0xfffffff0.toInt()) {
            PayoutFeeModel(
                type = type,
                flatFeeAmount = flatFeeAmount,
                percentFeeRate = percentFeeRate,
                original = original
            )
        } else {
            // Looks up the synthetic constructor that takes the mask and a marker argument. The
            // cache is volatile, so one thread's lookup is visible to others, and a race only
            // repeats the lookup.
            val localConstructor = constructorCache ?:
                PayoutFeeModel::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, PayoutFeeModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
                   
            localConstructor.newInstance(
                type,
                flatFeeAmount,
                percentFeeRate,
                original,
                mask0,
                null
            )
        }


    }

    override fun toJson(writer: JsonWriter, value: PayoutFeeModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("flat_fee_amount")
        stringAdapter.toJson(writer, value.flatFeeAmount)
        writer.name("percent_fee_rate")
        stringAdapter.toJson(writer, value.percentFeeRate)
        writer.name("original")
        originalAdapter.toJson(writer, value.original)
        writer.endObject()
    }

    
override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PayoutFeeModel").append(')')
    }

}
