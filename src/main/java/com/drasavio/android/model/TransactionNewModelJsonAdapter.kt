/*
 * Converts TransactionNewModel to and from JSON objects with snake_case keys, and hands each
 * field's value to a Moshi adapter obtained once in the constructor. fromJson reads the keys in
 * any order into locals and clears one bit of a 19-bit presence mask per key seen. The mask then
 * decides whether the primary constructor is called directly or the Kotlin defaults constructor is
 * called by reflection; that constructor is looked up once and cached. toJson writes every
 * property back under the same keys in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import util.StringUtils

/**
 * All nested adapters are resolved when the adapter is built, so reading and writing do no further
 * adapter lookups.
 */
class TransactionNewModelJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionNewModel>() {
    /**
     * The order of these keys fixes the index selectName returns: index i selects when-branch i
     * and mask bit i, so adding or reordering a key means updating both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "request_number", "amount", "amount_currency", "net_amount", "net_amount_currency", "fee", "fee_currency", "status", "exchange_rate", "payout_config", "fee_details", "payout_option", "fail_reason", "created_at", "pending_at", "on_hold_at", "completed_at", "failed_at")
    /**
     * Shared by all nine required string fields, id through status.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val exchangeRateAdapter: JsonAdapter<Double?> = moshi.adapter(
        Double::class.javaObjectType, emptySet(), "exchangeRate")
    private val payoutConfigAdapter: JsonAdapter<PayoutConfigDetailModel?> = moshi.adapter(
        PayoutConfigDetailModel::class.java, emptySet(), "payoutConfig")
    /**
     * Requested as MutableList<PayoutFeeModel>, whose Java class is java.util.List, the same type
     * the defaults constructor below is looked up with.
     */
    private val feeDetailsAdapter: JsonAdapter<List<PayoutFeeModel>?> = moshi.adapter(
        Types.newParameterizedType(MutableList::class.java, PayoutFeeModel::class.java),
        emptySet(), "feeDetails")
    private val payoutOptionAdapter: JsonAdapter<PayoutOptionModel?> = moshi.adapter(
        PayoutOptionModel::class.java, emptySet(), "payoutOption")
    private val failReasonAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "failReason")
    /**
     * Reused for all five Long fields, created_at through failed_at; the boxed Long type lets each
     * of them be null.
     */
    private val createdAtAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType, emptySet(), "createdAt")

    @Volatile private var constructorCache: Constructor<TransactionNewModel>? = null

    override fun toString(): String = StringUtils.describe(41, "GeneratedJsonAdapter(TransactionNewModel)")

    override fun fromJson(reader: JsonReader): TransactionNewModel? {
        var id: String? = null
        var requestNumber: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        var netAmount: String? = null
        var netAmountCurrency: String? = null
        var fee: String? = null
        var feeCurrency: String? = null
        var status: String? = null
        var exchangeRate: Double? = null
        var payoutConfig: PayoutConfigDetailModel? = null
        var feeDetails: List<PayoutFeeModel>? = null
        var payoutOption: PayoutOptionModel? = null
        var failReason: String? = null
        var createdAt: Long? = null
        var pendingAt: Long? = null
        var onHoldAt: Long? = null
        var completedAt: Long? = null
        var failedAt: Long? = null
        // Starts with every bit set; each recognised key clears its own bit, so a bit still set
        // marks an absent parameter that must take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected for required fields, so the !! checks
                    // further down only ever see values that passed this test.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    // "and -2" clears bit 0; branch k uses ~(1 shl k), written as -(2^k)-1, so key
                    // 9 uses -513 to clear bit 9.
                    mask0 = mask0 and -2
                }
                1 -> {
                    requestNumber = stringAdapter.fromJson(reader)
                    if (requestNumber == null) throw Util.unexpectedNull("requestNumber", "request_number", reader)
                    mask0 = mask0 and -3
                }
                2 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) throw Util.unexpectedNull("amount", "amount", reader)
                    mask0 = mask0 and -5
                }
                3 -> {
                    amountCurrency = stringAdapter.fromJson(reader)
                    if (amountCurrency == null) throw Util.unexpectedNull("amountCurrency", "amount_currency", reader)
                    mask0 = mask0 and -9
                }
                4 -> {
                    netAmount = stringAdapter.fromJson(reader)
                    if (netAmount == null) throw Util.unexpectedNull("netAmount", "net_amount", reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    netAmountCurrency = stringAdapter.fromJson(reader)
                    if (netAmountCurrency == null) throw Util.unexpectedNull("netAmountCurrency", "net_amount_currency", reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    fee = stringAdapter.fromJson(reader)
                    if (fee == null) throw Util.unexpectedNull("fee", "fee", reader)
                    mask0 = mask0 and -65
                }
                7 -> {
                    feeCurrency = stringAdapter.fromJson(reader)
                    if (feeCurrency == null) throw Util.unexpectedNull("feeCurrency", "fee_currency", reader)
                    mask0 = mask0 and -129
                }
                8 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and -257
                }
                9 -> {
                    // exchange_rate accepts null; an explicit null still clears the bit, so the
                    // model gets null rather than the constructor default.
                    exchangeRate = exchangeRateAdapter.fromJson(reader)
                    mask0 = mask0 and -513
                }
                10 -> {
                    payoutConfig = payoutConfigAdapter.fromJson(reader)
                    if (payoutConfig == null) throw Util.unexpectedNull("payoutConfig", "payout_config", reader)
                    mask0 = mask0 and -1025
                }
                11 -> {
                    feeDetails = feeDetailsAdapter.fromJson(reader)
                    if (feeDetails == null) throw Util.unexpectedNull("feeDetails", "fee_details", reader)
                    mask0 = mask0 and -2049
                }
                12 -> {
                    // payout_option, fail_reason and the timestamps also accept null, and they
                    // clear their bits the same way.
                    payoutOption = payoutOptionAdapter.fromJson(reader)
                    mask0 = mask0 and -4097
                }
                13 -> {
                    failReason = failReasonAdapter.fromJson(reader)
                    mask0 = mask0 and -8193
                }
                14 -> {
                    createdAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and -16385
                }
                15 -> {
                    pendingAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and -32769
                }
                16 -> {
                    onHoldAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and -65537
                }
                17 -> {
                    completedAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and -131073
                }
                18 -> {
                    failedAt = createdAtAdapter.fromJson(reader)
                    mask0 = mask0 and -262145
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // break parsing. A duplicate known key overwrites the earlier value, and its
                    // bit stays cleared.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -524288 is ~(2^19 - 1), the value left when all 19 bits are cleared, meaning every key
        // appeared, so the direct constructor needs no defaults.
        return if (mask0 == -524288) {
            TransactionNewModel(
                id!!, requestNumber!!, amount!!, amountCurrency!!,
                netAmount!!, netAmountCurrency!!, fee!!, feeCurrency!!, status!!,
                exchangeRate, payoutConfig!!, feeDetails!!, payoutOption, failReason,
                createdAt, pendingAt, onHoldAt, completedAt, failedAt
            )
        } else {
            // At least one key was missing, so Kotlin's synthetic constructor is used; it applies
            // the declared default to each parameter whose mask bit is still set.
            var constructor = constructorCache
            if (constructor == null) {
                // The signature is the 19 property types followed by the Int mask and the marker
                // type Kotlin appends to defaults constructors; one Int holds bits for up to 32
                // parameters.
                constructor = TransactionNewModel::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaObjectType, PayoutConfigDetailModel::class.java,
                    MutableList::class.java, PayoutOptionModel::class.java, String::class.java,
                    Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorCache = constructor
            }
            // Missing required fields are passed as null here; whether construction succeeds
            // depends on the defaults TransactionNewModel declares.
            constructor.newInstance(
                id, requestNumber, amount, amountCurrency, netAmount, netAmountCurrency,
                fee, feeCurrency, status, exchangeRate, payoutConfig, feeDetails,
                payoutOption, failReason, createdAt, pendingAt, onHoldAt,
                completedAt, failedAt, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TransactionNewModel?) {
        // A null model is refused; wrap the adapter with nullSafe() to write null values.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is written, nullable ones included; whether null values appear in the output
        // depends on the writer's serializeNulls setting.
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("request_number")
        stringAdapter.toJson(writer, value.requestNumber)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("amount_currency")
        stringAdapter.toJson(writer, value.amountCurrency)
        writer.name("net_amount")
        stringAdapter.toJson(writer, value.netAmount)
        writer.name("net_amount_currency")
        stringAdapter.toJson(writer, value.netAmountCurrency)
        writer.name("fee")
        stringAdapter.toJson(writer, value.fee)
        writer.name("fee_currency")
        stringAdapter.toJson(writer, value.feeCurrency)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("exchange_rate")
        exchangeRateAdapter.toJson(writer, value.exchangeRate)
        writer.name("payout_config")
        payoutConfigAdapter.toJson(writer, value.payoutConfig)
        writer.name("fee_details")
        feeDetailsAdapter.toJson(writer, value.feeDetails)
        writer.name("payout_option")
        payoutOptionAdapter.toJson(writer, value.payoutOption)
        writer.name("fail_reason")
        failReasonAdapter.toJson(writer, value.failReason)
        writer.name("created_at")
        // The same Long adapter writes all five timestamps.
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("pending_at")
        createdAtAdapter.toJson(writer, value.pendingAt)
        writer.name("on_hold_at")
        createdAtAdapter.toJson(writer, value.onHoldAt)
        writer.name("completed_at")
        createdAtAdapter.toJson(writer, value.completedAt)
        writer.name("failed_at")
        createdAtAdapter.toJson(writer, value.failedAt)
        writer.endObject()
    }
}
