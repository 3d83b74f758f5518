/*
 * Converts PayoutFeeOriginalModel to and from JSON with Moshi using the keys type, flat_fee_amount
 * and percent_fee_rate. fromJson tracks the keys it has seen in a bit mask and skips unknown keys.
 * When all three keys appear it uses the primary constructor; otherwise it uses a cached
 * reflective constructor that fills in the defaults. toJson always writes all three keys.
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
class PayoutFeeOriginalModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PayoutFeeOriginalModel>() {
    private val options: Options =
        Options.of("type", "flat_fee_amount", "percent_fee_rate")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    @Volatile
    private var constructorCache: Constructor<PayoutFeeOriginalModel>? = null

    override fun fromJson(reader: JsonReader): PayoutFeeOriginalModel? {
        var type: String? = null
        var flatFeeAmount: String? = null
        var percentFeeRate: String? = null
        // Bits 1, 2 and 4 are cleared as type, flat_fee_amount and percent_fee_rate are read. A
        // repeated key simply overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name that is not listed.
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
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With all three keys seen the mask is 0xfffffff8. If only percent_fee_rate was read it is
        // 0xfffffffb, so type and flatFeeAmount take their "" defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            PayoutFeeOriginalModel(
                type = type,
                flatFeeAmount = flatFeeAmount,
                percentFeeRate = percentFeeRate
            )
        } else {
            val localConstructor = constructorCache ?: PayoutFeeOriginalModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it }
            // The arguments follow the parameter list, then the mask, then null for the marker
            // parameter.
            localConstructor.newInstance(
                type,
                flatFeeAmount,
                percentFeeRate,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null, so a nullSafe wrapper is needed to write
     * nulls.
     */
    override fun toJson(writer: JsonWriter, value: PayoutFeeOriginalModel?) {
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
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PayoutFeeOriginalModel").append(')')
    }
}
