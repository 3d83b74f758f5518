/*
 * Converts FeeDetailModel to and from JSON by hand, mapping each snake_case key to its property.
 * fromJson matches keys against options by index and reads values through two shared delegate
 * adapters. It records in a bit mask which properties were present. When all six were read it
 * calls the primary constructor directly; otherwise it uses the default-argument constructor,
 * looked up once and cached, so absent properties keep their declared defaults. toJson always
 * writes all six keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import strings.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeeDetailModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeeDetailModel>() {
    /**
     * The position of each name is the index that selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    @JvmField
    val options: Options = Options.of(
        "platform_percent_fee",
        "platform_fee_subtotal", "platform_fee_subtotal_currency",
        "network_percent_fee", "network_fee_subtotal", "network_fee_subtotal_currency"
    )

    /**
     * One Double adapter serves all four numeric properties.
     */
    @JvmField
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "platformPercentFee"
    )

    /**
     * Shared by both currency properties.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "platformFeeSubtotalCurrency"
    )

    @Volatile
    @JvmField
    var constructor: Constructor<FeeDetailModel>? = null

    override fun fromJson(reader: JsonReader): FeeDetailModel {
        // These starting values are ignored when their key is absent, because the mask tells the
        // constructor to apply the declared defaults instead.
        var platformPercentFee: Double? = 0.0
        var platformFeeSubtotal: Double? = 0.0
        var platformFeeSubtotalCurrency: String? = null
        var networkPercentFee: Double? = 0.0
        var networkFeeSubtotal: Double? = 0.0
        var networkFeeSubtotalCurrency: String? = null
        // Each cleared bit marks a property read from the JSON; the others get their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    platformPercentFee = doubleAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property type is non-null.
                    // Only a missing key falls back to the default.
                    if (platformPercentFee == null) {
                        throw Util.unexpectedNull(
                            "platformPercentFee", "platform_percent_fee", reader
                        )
                    }
                    // Clears bit 0. Keys 1 to 5 clear bits 1 to 5 in the same way, and a repeated
                    // key just overwrites the earlier value.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    platformFeeSubtotal = doubleAdapter.fromJson(reader)
                    if (platformFeeSubtotal == null) {
                        throw Util.unexpectedNull(
                            "platformFeeSubtotal", "platform_fee_subtotal", reader
                        )
                    }
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    platformFeeSubtotalCurrency = stringAdapter.fromJson(reader)
                    if (platformFeeSubtotalCurrency == null) {
                        throw Util.unexpectedNull(
                            "platformFeeSubtotalCurrency", "platform_fee_subtotal_currency", reader
                        )
                    }
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    networkPercentFee = doubleAdapter.fromJson(reader)
                    if (networkPercentFee == null) {
                        throw Util.unexpectedNull(
                            "networkPercentFee", "network_percent_fee", reader
                        )
                    }
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    networkFeeSubtotal = doubleAdapter.fromJson(reader)
                    if (networkFeeSubtotal == null) {
                        throw Util.unexpectedNull(
                            "networkFeeSubtotal", "network_fee_subtotal", reader
                        )
                    }
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    networkFeeSubtotalCurrency = stringAdapter.fromJson(reader)
                    if (networkFeeSubtotalCurrency == null) {
                        throw Util.unexpectedNull(
                            "networkFeeSubtotalCurrency", "network_fee_subtotal_currency",
                            reader
                        )
                    }
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC0 is -1 with the low six bits cleared, which means every key was seen. For
        // example, a payload with only platform_percent_fee leaves mask at 0xFFFFFFFE, so the else
        // branch runs and the other five properties take their defaults.
        return if (mask == 0xFFFFFFC0.toInt()) {
           FeeDetailModel(
                platformPercentFee!!,
                platformFeeSubtotal!!,
                platformFeeSubtotalCurrency!!,
                networkPercentFee!!,
                networkFeeSubtotal!!,
                networkFeeSubtotalCurrency!!
            )
        } else {
            // The default-argument constructor takes the six values plus the mask and a marker
            // type. It is found by reflection and stored in constructor for later calls.
            val localConstructor = constructor
                ?: FeeDetailModel::class.java.getDeclaredConstructor(
                    Double::class.java, Double::class.java, String::class.java,
                    Double::class.java, Double::class.java, String::class.java,
                    Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructor = it }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                platformPercentFee, platformFeeSubtotal, platformFeeSubtotalCurrency,
                networkPercentFee, networkFeeSubtotal, networkFeeSubtotalCurrency, mask,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeeDetailModel?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Writes every property, including those still at their defaults, so the output always has
        // all six keys.
        writer.beginObject()
        writer.name("platform_percent_fee")
        doubleAdapter.toJson(writer, value.platformPercentFee)
        writer.name("platform_fee_subtotal")
        doubleAdapter.toJson(writer, value.platformFeeSubtotal)
        writer.name("platform_fee_subtotal_currency")
        stringAdapter.toJson(writer, value.platformFeeSubtotalCurrency)
        writer.name("network_percent_fee")
        doubleAdapter.toJson(writer, value.networkPercentFee)
        writer.name("network_fee_subtotal")
        doubleAdapter.toJson(writer, value.networkFeeSubtotal)
        writer.name("network_fee_subtotal_currency")
        stringAdapter.toJson(writer, value.networkFeeSubtotalCurrency)
        writer.endObject()
    }

    /**
     * 36 is the length of the label text passed with it.
     */
    override fun toString(): String = StringUtils.buildString(36, "GeneratedJsonAdapter(FeeDetailModel)")
}
