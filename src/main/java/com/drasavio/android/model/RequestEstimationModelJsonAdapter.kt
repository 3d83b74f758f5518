/*
 * Converts RequestEstimationModel to and from JSON with Moshi, handing each property to a per-type
 * adapter that is fetched from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables and tracks in a bit mask which of the two defaulted properties, id
 * and isSelected, were present. It then calls either the primary constructor or, if a default is
 * needed, the Kotlin defaults constructor, which is found by reflection and cached. toJson writes
 * all twelve properties in a fixed order. The key list in options and the case numbers in fromJson
 * must stay aligned.
 */
package com.drasavio.android.model

import text.StringUtils

import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RequestEstimationModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestEstimationModel>() {
    /**
     * The index of each name is what selectName returns, so case 0 is id, case 2 is billing_detail
     * and so on; inserting or reordering a name here shifts every case after it.
     */
    @JvmField
    val options: Options = Options.of(
        "id", "isSelected",
        "billing_detail", "payout_method", "status", "fee", "fee_currency",
        "subtotal", "subtotal_currency", "net_amount", "net_amount_currency", "fee_details"
    )

    @JvmField
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!, emptySet(),
        "id"
    )

    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
        emptySet(), "isSelected")

    @JvmField
    val billingDetailAdapter: JsonAdapter<MethodBillingDetailModel> = moshi.adapter(
        MethodBillingDetailModel::class.java,
        emptySet(), "billingDetail"
    )

    @JvmField
    val payoutMethodAdapter: JsonAdapter<MethodInfoModel> = moshi.adapter(
        MethodInfoModel::class.java,
        emptySet(), "payoutMethod"
    )

    /**
     * One String adapter serves status and all three currency properties, and doubleAdapter
     * likewise serves fee, subtotal and net amount, so the name passed here is just the first
     * property that uses it.
     */
    @JvmField
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "status"
    )

    @JvmField
    val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
        "fee")

    @JvmField
    val feeDetailsAdapter: JsonAdapter<FeeDetailModel> = moshi.adapter(
        FeeDetailModel::class.java, emptySet(),
        "feeDetails"
    )

    /**
     * The defaults constructor is looked up on the first input that lacks id or isSelected and is
     * reused afterwards; Volatile makes a value stored by one thread visible to the others.
     */
    @Volatile
    @JvmField
    var cachedConstructor: Constructor<RequestEstimationModel>? = null

    override fun fromJson(reader: JsonReader): RequestEstimationModel {
        // Starts with every bit set; bit 0 stands for id and bit 1 for isSelected, and a bit still
        // set at the end tells the defaults constructor to use the declared default for that
        // parameter.
        var mask0 = -1
        // Seeded with the same values as the declared defaults, so the !! on the all-present path
        // cannot fail and the defaults path has a non-null placeholder to pass.
        var idNumber: Int? = 0
        var isSelectedBoolean: Boolean? = false
        // Required properties start null; a null after the loop means the key never appeared,
        // which raises missingProperty.
        var billingDetailInfo: MethodBillingDetailModel? = null
        var payoutInfo: MethodInfoModel? = null
        var status: String? = null
        var fee: Double? = null
        var feeCurrency: String? = null
        var subtotal: Double? = null
        var subtotalCurrency: String? = null
        var net_amount: Double? = null
        var net_amount_currency: String? = null
        var feeDetailObj: FeeDetailModel? = null
        reader.beginObject()
        // Keys may come in any order; a key that appears twice keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id is an error rather than a fallback to the default.
                    idNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
                    // Clears bit 0: mask0 goes from -1 (0xffffffff) to 0xfffffffe when only id has
                    // been read.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    isSelectedBoolean = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSelected", "isSelected", reader
                    )
                    // Clears bit 1; if id was also read, the mask becomes 0xfffffffc.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // Required properties leave the mask alone because they have no default; an
                // explicit null here throws unexpectedNull, while an absent key is caught after
                // the loop.
                2 -> billingDetailInfo =
                    billingDetailAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "billingDetail", "billing_detail", reader
                    )
                3 -> payoutInfo =
                    payoutMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payoutMethod",
                        "payout_method",
                        reader
                    )
                4 -> status =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "status", "status", reader
                    )
                5 -> fee = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "fee", "fee", reader
                )
                6 -> feeCurrency =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feeCurrency", "fee_currency", reader
                    )
                7 -> subtotal = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subtotal", "subtotal", reader
                )
                8 -> subtotalCurrency =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "subtotalCurrency", "subtotal_currency", reader
                    )
                9 -> net_amount =
                    doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "netAmount", "net_amount", reader
                    )
                10 -> net_amount_currency =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "netAmountCurrency", "net_amount_currency", reader
                    )
                11 -> feeDetailObj =
                    feeDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "feeDetails", "fee_details", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when both bit 0 and bit 1 were cleared, since nothing clears any higher bit;
        // for example, with id and isSelected both present, -1 and 0xfffffffe and 0xfffffffd gives
        // 0xfffffffc, so the primary constructor is used.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided.
            return RequestEstimationModel(
                idNumber!!, isSelectedBoolean!!, billingDetailInfo ?: throw Util.missingProperty(
                    "billingDetail", "billing_detail", reader
                ), payoutInfo ?: throw Util.missingProperty(
                    "payoutMethod", "payout_method", reader
                ), status ?: throw Util.missingProperty(
                    "status", "status", reader
                ), fee ?: throw Util.missingProperty("fee", "fee", reader), feeCurrency
                    ?: throw Util.missingProperty(
                        "feeCurrency", "fee_currency", reader
                    ), subtotal ?: throw Util.missingProperty(
                    "subtotal", "subtotal", reader
                ), subtotalCurrency ?: throw Util.missingProperty(
                    "subtotalCurrency", "subtotal_currency", reader
                ), net_amount ?: throw Util.missingProperty(
                    "netAmount", "net_amount", reader
                ), net_amount_currency ?: throw Util.missingProperty(
                    "netAmountCurrency", "net_amount_currency", reader
                ), feeDetailObj ?: throw Util.missingProperty("feeDetails", "fee_details", reader)
            )
        } else {
            // The Kotlin defaults constructor takes the twelve parameters, then the int mask, then
            // a DefaultConstructorMarker that is always passed as null.
            val localConstructor = cachedConstructor ?: RequestEstimationModel::class.java
                .getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    MethodBillingDetailModel::class.java,
                    MethodInfoModel::class.java,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    Double::class.javaPrimitiveType,
                    String::class.java,
                    FeeDetailModel::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it }
            // Required properties are checked here just as on the other path, so a missing key
            // fails the same way whichever constructor is chosen.
            val billingDetailValue = billingDetailInfo
                ?: throw Util.missingProperty("billingDetail", "billing_detail", reader)
            val payoutValue = payoutInfo
                ?: throw Util.missingProperty("payoutMethod", "payout_method", reader)
            val statusValue = status ?: throw Util.missingProperty("status", "status", reader)
            val feeValue = fee ?: throw Util.missingProperty("fee", "fee", reader)
            val feeCurrencyValue = feeCurrency
                ?: throw Util.missingProperty("feeCurrency", "fee_currency", reader)
            val subtotalValue = subtotal
                ?: throw Util.missingProperty("subtotal", "subtotal", reader)
            val subtotalCurrencyValue = subtotalCurrency
                ?: throw Util.missingProperty("subtotalCurrency", "subtotal_currency", reader)
            val netAmountvalue = net_amount
                ?: throw Util.missingProperty("netAmount", "net_amount", reader)
            val netAmountCurrencyValue = net_amount_currency
                ?: throw Util.missingProperty("netAmountCurrency", "net_amount_currency", reader)
            val feeDetailValue = feeDetailObj
                ?: throw Util.missingProperty("feeDetails", "fee_details", reader)
            // For example, JSON with isSelected but no id leaves mask0 at 0xfffffffd; bit 0 is
            // still set, so the constructor ignores the placeholder 0 in idNumber and applies the
            // declared default for id.
            val result = localConstructor.newInstance(
                idNumber,
                isSelectedBoolean,
                billingDetailValue,
                payoutValue,
                statusValue,
                feeValue,
                feeCurrencyValue,
                subtotalValue,
                subtotalCurrencyValue,
                netAmountvalue,
                netAmountCurrencyValue,
                feeDetailValue,
                mask0,
                null
            )
            return result
        }
    }

    /**
     * Writes every property, including id and isSelected even at their default values, under the
     * same JSON names fromJson accepts, so output read back through fromJson always takes the
     * all-present path.
     */
    override fun toJson(writer: JsonWriter, value: RequestEstimationModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)

        writer.name("isSelected")
        booleanAdapter.toJson(writer, value.isSelected)

        writer.name("billing_detail")
        billingDetailAdapter.toJson(writer, value.billingDetail)

        writer.name("payout_method")
        payoutMethodAdapter.toJson(writer, value.payoutMethod)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("fee")
        doubleAdapter.toJson(writer, value.fee)

        writer.name("fee_currency")
        stringAdapter.toJson(writer, value.feeCurrency)

        writer.name("subtotal")
        doubleAdapter.toJson(writer, value.subtotal)

        writer.name("subtotal_currency")
        stringAdapter.toJson(writer, value.subtotalCurrency)

        writer.name("net_amount")
        doubleAdapter.toJson(writer, value.netAmount)

        writer.name("net_amount_currency")
        stringAdapter.toJson(writer, value.netAmountCurrency)

        writer.name("fee_details")
        feeDetailsAdapter.toJson(writer, value.feeDetails)

        writer.endObject()
    }

    override fun toString(): String = StringUtils.ofLength(44, "GeneratedJsonAdapter(RequestEstimationModel)")
}
