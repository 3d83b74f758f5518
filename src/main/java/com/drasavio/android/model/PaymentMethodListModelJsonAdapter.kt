/*
 * Converts PaymentMethodListModel to and from JSON, delegating strings, the image list and the
 * currency to adapters taken from the Moshi instance at construction. Reading fills one local per
 * key and skips unknown keys. It throws at once when a required key holds JSON null, and after the
 * object ends when a required key never appeared. The two nullable keys accept both null and
 * absence, and writing emits each property under its JSON key in the same order as options.
 */
package com.drasavio.android.model

import app.util.StringUtils
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PaymentMethodListModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMethodListModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "gateway", "images", "fee_flat_amount",
            "fee_percent_rate", "currency", "payment_info", "min_payment_amount",
            "max_payment_amount")

    /**
     * One String adapter serves every required string key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Built from a parameterized List<String> type so Moshi resolves a collection adapter with
     * String elements.
     */
    private val imagesAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    private val currencyAdapter: JsonAdapter<Currency> = moshi.adapter(Currency::class.java, emptySet(), "currency")

    /**
     * Same String type as stringAdapter; the separate field lets paymentInfo and maxPaymentAmount
     * keep a JSON null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "paymentInfo")

    override fun fromJson(
        reader: JsonReader
    ): PaymentMethodListModel {
        // Every local starts null; for a required key, null after the loop means the key never
        // appeared, which the missingProperty checks below rely on.
        var id: String? = null
        var name: String? = null
        var gateway: String? = null
        var images: List<String>? = null
        var feeFlatAmount: String? = null
        var feePercentRate: String? = null
        var currency: Currency? = null
        var paymentInfo: String? = null
        var minPaymentAmount: String? = null
        var maxPaymentAmount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a required key fails here, naming both the Kotlin property
                    // and the JSON key, e.g. "feeFlatAmount" and "fee_flat_amount" further down.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    gateway = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateway", "gateway", reader)
                }
                3 -> {
                    images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                }
                4 -> {
                    feeFlatAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feeFlatAmount",
                        "fee_flat_amount", reader)
                }
                5 -> {
                    feePercentRate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feePercentRate",
                        "fee_percent_rate", reader)
                }
                6 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency", "currency", reader)
                }
                // No null check: a JSON null leaves paymentInfo null, the same result as the key
                // being absent.
                7 -> paymentInfo = nullableStringAdapter.fromJson(reader)
                8 -> {
                    minPaymentAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minPaymentAmount",
                        "min_payment_amount", reader)
                }
                9 -> maxPaymentAmount = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each value to its property; a key that repeats in the input keeps
        // the last value read.
        return PaymentMethodListModel(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            gateway = gateway ?: throw Util.missingProperty("gateway", "gateway", reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            feeFlatAmount = feeFlatAmount ?: throw Util.missingProperty("feeFlatAmount", "fee_flat_amount", reader),
            feePercentRate = feePercentRate ?: throw Util.missingProperty("feePercentRate", "fee_percent_rate", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
            paymentInfo = paymentInfo,
            minPaymentAmount = minPaymentAmount ?: throw Util.missingProperty("minPaymentAmount", "min_payment_amount",
                reader),
            maxPaymentAmount = maxPaymentAmount
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PaymentMethodListModel?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("gateway")
        stringAdapter.toJson(writer, value.gateway)
        writer.name("images")
        // images and currency go through their own adapters, so their JSON shape is whatever those
        // adapters produce.
        imagesAdapter.toJson(writer, value.images)
        writer.name("fee_flat_amount")
        stringAdapter.toJson(writer, value.feeFlatAmount)
        writer.name("fee_percent_rate")
        stringAdapter.toJson(writer, value.feePercentRate)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("payment_info")
        // Nullable properties use nullableStringAdapter, so a null value is passed to the writer
        // rather than rejected.
        nullableStringAdapter.toJson(writer, value.paymentInfo)
        writer.name("min_payment_amount")
        stringAdapter.toJson(writer, value.minPaymentAmount)
        writer.name("max_payment_amount")
        nullableStringAdapter.toJson(writer, value.maxPaymentAmount)
        writer.endObject()
    }

    override fun toString(): String = StringUtils.buildWithCapacity(44, "GeneratedJsonAdapter(PaymentMethodListModel)")
}
