/*
 * Reads and writes PaymentMembershipHistoryModel as a JSON object of four optional fields.
 * fromJson dispatches keys by index, skips unknown ones and builds the model once the object ends,
 * so any key that is absent or null leaves its field null. toJson always writes all four keys in a
 * fixed order, even when a field is null. One nullable long adapter handles created_at and one
 * nullable string adapter handles the other three fields.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentMembershipHistoryModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMembershipHistoryModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", "package_price",
        "package_price_currency", "payment_method"
    )

    /**
     * Long::class.javaObjectType requests the boxed Long type, so created_at can be null instead
     * of being forced into a primitive.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(),
        "createdAt"
    )

    /**
     * The three string fields share this one adapter, even though it is labelled with
     * packagePrice.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "packagePrice"
    )

    override fun fromJson(reader: JsonReader): PaymentMembershipHistoryModel {
        var createdAt: Long? = null
        var packagePrice: String? = null
        var packagePriceCurrency: String? = null
        var paymentMethod: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A key repeated in the input overwrites the earlier value, because each branch
                // simply reassigns its local.
                0 -> createdAt = nullableLongAdapter.fromJson(reader)
                1 -> packagePrice = nullableStringAdapter.fromJson(reader)
                2 -> packagePriceCurrency = nullableStringAdapter.fromJson(reader)
                3 -> paymentMethod = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unexpected fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"payment_method":"card","extra":1} yields a model with only paymentMethod
        // set, and its stringPaymentMethod then returns payment_credit_card.
        val result: PaymentMembershipHistoryModel = PaymentMembershipHistoryModel(
            createdAt,
            packagePrice, packagePriceCurrency,
            paymentMethod
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: PaymentMembershipHistoryModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("package_price")
        nullableStringAdapter.toJson(writer, value.packagePrice)
        writer.name("package_price_currency")
        nullableStringAdapter.toJson(writer, value.packagePriceCurrency)
        writer.name("payment_method")
        nullableStringAdapter.toJson(writer, value.paymentMethod)
        writer.endObject()
    }

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(PaymentMembershipHistoryModel)")
    }
}
