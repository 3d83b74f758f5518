/*
 * Converts PaymentDetail to and from a JSON object whose six keys are all required. fromJson walks
 * the object once, dispatching each key by its index in the options table, and throws at once on
 * an explicit null. After the object closes it throws for any key that never appeared, then builds
 * the model. toJson writes all six keys in a fixed order, using one string adapter for the five
 * string fields and a separate adapter for the payment method.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentDetailJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentDetail>() {
    /**
     * Positions 0 to 5 here select the branches in fromJson, so reordering this list without also
     * reordering the when would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "payment_method", "gateway", "amount",
        "amount_currency", "charge_status"
    )
    /**
     * This single adapter is shared by all five string fields, even though it is labelled with id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "id"
    )
    private val paymentMethodAdapter: JsonAdapter<BralaDexPaymentMethod> = moshi.adapter(
        BralaDexPaymentMethod::class.java, emptySet(),
        "paymentMethod"
    )

    override fun fromJson(reader: JsonReader): PaymentDetail {
        // The locals start null so that a null after the loop can only mean the key never
        // appeared, because explicit nulls are already rejected inside the loop.
        var id: String? = null
        var paymentMethod: BralaDexPaymentMethod? = null
        var gateway: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        var chargeStatus: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null for a required field throws here, and the error
                        // names both the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    paymentMethod = paymentMethodAdapter.fromJson(reader)
                    if (paymentMethod == null) {
                        throw Util.unexpectedNull("paymentMethod", "payment_method", reader)
                    }
                }
                2 -> {
                    gateway = stringAdapter.fromJson(reader)
                    if (gateway == null) {
                        throw Util.unexpectedNull("gateway", "gateway", reader)
                    }
                }
                3 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                4 -> {
                    amountCurrency = stringAdapter.fromJson(reader)
                    if (amountCurrency == null) {
                        throw Util.unexpectedNull("amountCurrency", "amount_currency", reader)
                    }
                }
                5 -> {
                    chargeStatus = stringAdapter.fromJson(reader)
                    if (chargeStatus == null) {
                        throw Util.unexpectedNull(
                            "chargeStatus", "charge_status",
                            reader
                        )
                    }
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields sent by the
                    // server don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked one at a time in declaration order, so input that lacks both
        // gateway and amount reports only gateway.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (paymentMethod == null) {
            throw Util.missingProperty("paymentMethod", "payment_method", reader)
        }
        if (gateway == null) {
            throw Util.missingProperty("gateway", "gateway", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (amountCurrency == null) {
            throw Util.missingProperty("amountCurrency", "amount_currency", reader)
        }
        if (chargeStatus == null) {
            throw Util.missingProperty("chargeStatus", "charge_status", reader)
        }

        // Each local is smart-cast to non-null by the checks above, which matches the
        // constructor's non-null parameters.
        val result: PaymentDetail = PaymentDetail(
            id,
            paymentMethod,
            gateway,
            amount,
            amountCurrency,
            chargeStatus
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PaymentDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("payment_method")
        paymentMethodAdapter.toJson(writer, value.paymentMethod)
        writer.name("gateway")
        stringAdapter.toJson(writer, value.gateway)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("amount_currency")
        stringAdapter.toJson(writer, value.amountCurrency)
        writer.name("charge_status")
        stringAdapter.toJson(writer, value.chargeStatus)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(PaymentDetail)")
    }
}
