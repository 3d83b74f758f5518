/*
 * Converts OrderPPPModel to and from JSON by walking the object token by token. fromJson collects
 * each known key into a local variable, skips unknown keys, and builds the model only once the
 * object is closed and status has been checked. toJson writes all ten keys in a fixed order, each
 * through the delegate adapter for its type. The delegate adapters are resolved once, at
 * construction, from the Moshi instance passed in.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderPPPModelJsonAdapter(moshi: Moshi) : JsonAdapter<OrderPPPModel>() {

    /**
     * The index of each name here is the branch number in fromJson's when, so "status" is index 5.
     * Reordering this list without renumbering those branches would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "order_code", "gross_amount", "gross_amount_currency", "net_amount",
        "net_amount_currency", "status", "status_display", "created_at",
        "user", "billing_transaction"
    )

    /**
     * Shared by the six nullable string properties.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "orderCode")
    /**
     * Kept apart for status, whose null result fromJson turns into an error.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "status")
    /**
     * javaObjectType asks for the boxed Long, so created_at can decode to null.
     */
    private val nullableLongAdapter = moshi.adapter<Long>(Long::class.javaObjectType, emptySet(), "createdAt")
    private val nullableUserOrderAdapter = moshi.adapter<UserOrder>(UserOrder::class.java, emptySet(), "user")
    private val nullableTransactionHistoryModelAdapter = moshi.adapter<TransactionHistoryModel>(TransactionHistoryModel::class.java, emptySet(), "billingTransaction")

    /**
     * Key order in the JSON does not matter, and a key given twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderPPPModel {
        reader.beginObject()

        // Every local starts null, so after the loop null means the key was absent or its value
        // was an explicit null.
        var orderCode: String? = null
        var grossAmount: String? = null
        var grossAmountCurrency: String? = null
        var netAmount: String? = null
        var netAmountCurrency: String? = null
        var status: String? = null
        var statusDisplay: String? = null
        var createdAt: Long? = null
        var user: UserOrder? = null
        var billingTransaction: TransactionHistoryModel? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. Such a key and its value are
            // skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> orderCode = nullableStringAdapter.fromJson(reader)
                1 -> grossAmount = nullableStringAdapter.fromJson(reader)
                2 -> grossAmountCurrency = nullableStringAdapter.fromJson(reader)
                3 -> netAmount = nullableStringAdapter.fromJson(reader)
                4 -> netAmountCurrency = nullableStringAdapter.fromJson(reader)
                // An explicit "status": null throws here at once. A missing status key is caught
                // only after the object is closed.
                5 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                6 -> statusDisplay = nullableStringAdapter.fromJson(reader)
                7 -> createdAt = nullableLongAdapter.fromJson(reader)
                8 -> user = nullableUserOrderAdapter.fromJson(reader)
                9 -> billingTransaction = nullableTransactionHistoryModelAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Status is the only required field, so for example {"order_code":"A1"} with no status
        // throws a missing-property error.
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }

        return OrderPPPModel(
            orderCode, grossAmount, grossAmountCurrency, netAmount, netAmountCurrency,
            status, statusDisplay, createdAt, user, billingTransaction
        )
    }

    /**
     * Accepts non-null values only; callers that need null wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: OrderPPPModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. Null properties go through their nullable
        // adapters rather than being dropped here.
        writer.beginObject()
        writer.name("order_code"); nullableStringAdapter.toJson(writer, value.orderCode)
        writer.name("gross_amount"); nullableStringAdapter.toJson(writer, value.grossAmount)
        writer.name("gross_amount_currency"); nullableStringAdapter.toJson(writer, value.grossAmountCurrency)
        writer.name("net_amount"); nullableStringAdapter.toJson(writer, value.netAmount)
        writer.name("net_amount_currency"); nullableStringAdapter.toJson(writer, value.netAmountCurrency)
        writer.name("status"); stringAdapter.toJson(writer, value.status)
        writer.name("status_display"); nullableStringAdapter.toJson(writer, value.statusDisplay)
        writer.name("created_at"); nullableLongAdapter.toJson(writer, value.createdAt)
        writer.name("user"); nullableUserOrderAdapter.toJson(writer, value.user)
        writer.name("billing_transaction"); nullableTransactionHistoryModelAdapter.toJson(writer, value.billingTransaction)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OrderPPPModel)"
}
