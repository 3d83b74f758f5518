/*
 * Converts TransactionHistoryModel values to and from JSON objects with Moshi, using the JSON
 * names listed in options. fromJson reads each recognised name into a local variable and clears
 * one bit of _mask0 for each property it sees. When all 25 names were present it calls the
 * constructor directly. Otherwise it calls the Kotlin defaults constructor, found by reflection
 * and cached in constructorRef, and passes the mask so that missing properties take their declared
 * defaults. toJson writes the properties back under the same names, using the same per-type
 * adapters, which are obtained from the Moshi instance when the adapter is built.
 */
package com.drasavio.android.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import strings.StringUtils

/**
 * GENERATED CODE
 */
public class TransactionHistoryModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionHistoryModel>() {
    @Volatile
    private var constructorRef: Constructor<TransactionHistoryModel>? = null

    /**
     * selectName returns the position of a matched name in this list. The order therefore fixes
     * both the case numbers in fromJson and which _mask0 bit each case clears, so reordering or
     * inserting a name means renumbering both.
     */
    private val options: Options = Options.of("id", "description", "request_number",
        "amount", "amount_currency", "net_amount", "net_amount_currency", "fee", "fee_currency",
        "type", "event_id", "event_code", "status", "payout_method", "payout_request",
        "billing_detail", "payout_detail", "bill_detail", "exchange_rate", "created_at",
        "expected_release_at", "released_at", "mcn_id", "isStar", "bonusModel")

    /**
     * One shared adapter serves every non-null String property. A JSON null it returns is turned
     * into an exception by the elvis throw at each call site.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Used for the String properties that may be null, so a JSON null is stored as null without
     * raising an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "requestNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "eventId")

    private val methodInfoModelAdapter: JsonAdapter<MethodInfoModel?> =
        moshi.adapter(MethodInfoModel::class.java, emptySet(), "payoutMethod")

    private val payoutRequestModelAdapter: JsonAdapter<PayoutRequestModel?> =
        moshi.adapter(PayoutRequestModel::class.java, emptySet(), "payoutRequest")

    private val methodBillingDetailModelAdapter: JsonAdapter<MethodBillingDetailModel?> =
        moshi.adapter(MethodBillingDetailModel::class.java, emptySet(), "billingDetail")

    private val billDetailHistoryModelAdapter: JsonAdapter<BillDetailHistoryModel?> =
        moshi.adapter(BillDetailHistoryModel::class.java, emptySet(), "billDetail")

    /**
     * The boxed Double type is used so that exchange_rate can hold null.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")

    /**
     * The boxed Long type lets expected_release_at and released_at be null, unlike event_id and
     * created_at, which go through longAdapter.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "expectedReleaseAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isStar")

    private val teviBonusListModelAdapter: JsonAdapter<TeviBonusListModel?> =
        moshi.adapter(TeviBonusListModel::class.java, emptySet(), "bonusModel")

    public override fun toString(): String = StringUtils.build(45,
            "GeneratedJsonAdapter(TransactionHistoryModel)")

    /**
     * Reads one JSON object and builds the model from it. Unknown names are skipped. If a name
     * appears twice, the later value overwrites the earlier one, and clearing its bit again has no
     * further effect. Any non-null property that arrives as JSON null fails through
     * Util.unexpectedNull, which reports both the Kotlin name and the JSON name.
     */
    public override fun fromJson(reader: JsonReader): TransactionHistoryModel {
        var _reader2: JsonReader = reader
        // Starts with every bit set, and each property read clears its own bit. Bits that are
        // still set at the end tell the defaults constructor which parameters to replace with
        // their declared defaults.
        var _mask0 = -1
        var id: String? = null
        var description: String? = null
        var requestNumber: String? = null
        var amount: String? = null
        var amountCurrency: String? = null
        var netAmount: String? = null
        var netAmountCurrency: String? = null
        var fee: String? = null
        var feeCurrency: String? = null
        var type: String? = null
        // eventId, createdAt and isStar start at 0L or false rather than null because they map to
        // primitive parameters of the reflective constructor. Passing null there would make
        // newInstance fail when the property is absent. Their mask bits stay set, so the
        // constructor ignores these values.
        var eventId: Long? = 0L
        var eventCode: String? = null
        var status: String? = null
        var payoutMethod: MethodInfoModel? = null
        var payoutRequest: PayoutRequestModel? = null
        var billingDetail: MethodBillingDetailModel? = null
        var payoutDetail: MethodBillingDetailModel? = null
        var billDetail: BillDetailHistoryModel? = null
        var exchangeRate: Double? = null
        var createdAt: Long? = 0L
        var expectedReleaseAt: Long? = null
        var releasedAt: Long? = null
        var mcnId: String? = null
        var isStar: Boolean? = false
        var bonusModel: TeviBonusListModel? = null
        // beginObject makes the adapter reject input that is not a JSON object, so arrays and bare
        // values fail here.
        _reader2.beginObject()
        while (_reader2.hasNext()) {
            when (_reader2.selectName(options)) {
                -1 -> {
                    // A name that is not in options has both its name and its value consumed, so
                    // the reader stays positioned at the next property.
                    _reader2.skipName()
                    _reader2.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(_reader2) ?: throw Util.unexpectedNull("id", "id", _reader2)
                    // JSON index i clears bit i for indices 0 through 22. For example, id clears
                    // bit 0 and 0xfffffffe leaves every other bit unchanged.
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("description", "description", _reader2)
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // No elvis throw is used here, so an explicit JSON null and an absent key both
                    // leave requestNumber null. Only the mask distinguishes the two cases.
                    requestNumber = nullableStringAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    amount = stringAdapter.fromJson(_reader2) ?: throw Util.unexpectedNull("amount", "amount", _reader2)
                    _mask0 = _mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    amountCurrency = stringAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("amountCurrency", "amount_currency", _reader2)
                    _mask0 = _mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    netAmount = stringAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("netAmount", "net_amount", _reader2)
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    netAmountCurrency = stringAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("netAmountCurrency", "net_amount_currency", _reader2)
                    _mask0 = _mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    fee = stringAdapter.fromJson(_reader2) ?: throw Util.unexpectedNull("fee", "fee", _reader2)
                    _mask0 = _mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    feeCurrency = stringAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("feeCurrency", "fee_currency", _reader2)
                    _mask0 = _mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    type = stringAdapter.fromJson(_reader2) ?: throw Util.unexpectedNull("type", "type", _reader2)
                    _mask0 = _mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // longAdapter is built from the primitive long type, and an elvis throw still
                    // guards against a null result.
                    eventId = longAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("eventId", "event_id", _reader2)
                    _mask0 = _mask0 and 0xfffffbff.toInt()
                }
                11 -> {
                    eventCode = nullableStringAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfffff7ff.toInt()
                }
                12 -> {
                    status = stringAdapter.fromJson(_reader2) ?: throw Util.unexpectedNull("status", "status", _reader2)
                    _mask0 = _mask0 and 0xffffefff.toInt()
                }
                13 -> {
                    payoutMethod = methodInfoModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffffdfff.toInt()
                }
                14 -> {
                    payoutRequest = payoutRequestModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffffbfff.toInt()
                }
                15 -> {
                    billingDetail = methodBillingDetailModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffff7fff.toInt()
                }
                16 -> {
                    payoutDetail = methodBillingDetailModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    billDetail = billDetailHistoryModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    exchangeRate = doubleAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfffbffff.toInt()
                }
                19 -> {
                    createdAt = longAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("createdAt", "created_at", _reader2)
                    _mask0 = _mask0 and 0xfff7ffff.toInt()
                }
                20 -> {
                    expectedReleaseAt = nullableLongAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffefffff.toInt()
                }
                21 -> {
                    releasedAt = nullableLongAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffdfffff.toInt()
                }
                22 -> {
                    mcnId = nullableStringAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xffbfffff.toInt()
                }
                23 -> {
                    // isStar is JSON index 23 but clears bit 24, and bonusModel (index 24) clears
                    // bit 25. Bit 23 is therefore never cleared by any case.
                    isStar = booleanAdapter.fromJson(_reader2) ?:
                            throw Util.unexpectedNull("isStar", "isStar", _reader2)
                    // Constructor parameter 23 is not read from JSON, so isStar is parameter 24
                    _mask0 = _mask0 and 0xfeffffff.toInt()
                }
                24 -> {
                    bonusModel = teviBonusListModelAdapter.fromJson(_reader2)
                    _mask0 = _mask0 and 0xfdffffff.toInt()
                }
                else -> {}
            }
        }
        _reader2.endObject()
        // 0xfc800000 leaves bits 0 through 22, 24 and 25 clear while bit 23 and the unused bits 26
        // through 31 remain set, which happens only when every one of the 25 names was read. For
        // example, if fee (bit 7) is missing, the mask is 0xfc800080 and the reflective branch
        // runs instead.
        if (_mask0 == 0xfc800000.toInt()) {
            // Reaching this branch means every non-null property went through its elvis throw, so
            // each cast and !! here sees a value that has actually been assigned.
            return TransactionHistoryModel(
                id = @Suppress("UNCHECKED_CAST") (id as String),
                description = @Suppress("UNCHECKED_CAST") (description as String),
                requestNumber = requestNumber,
                amount = @Suppress("UNCHECKED_CAST") (amount as String),
                amountCurrency = @Suppress("UNCHECKED_CAST") (amountCurrency as String),
                netAmount = @Suppress("UNCHECKED_CAST") (netAmount as String),
                netAmountCurrency = @Suppress("UNCHECKED_CAST") (netAmountCurrency as String),
                fee = @Suppress("UNCHECKED_CAST") (fee as String),
                feeCurrency = @Suppress("UNCHECKED_CAST") (feeCurrency as String),
                type = @Suppress("UNCHECKED_CAST") (type as String),
                eventId = eventId!!,
                eventCode = eventCode,
                status = @Suppress("UNCHECKED_CAST") (status as String),
                payoutMethod = payoutMethod,
                payoutRequest = payoutRequest,
                billingDetail = billingDetail,
                payoutDetail = payoutDetail,
                billDetail = billDetail,
                exchangeRate = exchangeRate,
                createdAt = createdAt!!,
                expectedReleaseAt = expectedReleaseAt,
                releasedAt = releasedAt,
                mcnId = mcnId,
                isStar = isStar!!,
                bonusModel = bonusModel
            )
        } else {
            // The parameter types must match the defaults constructor exactly. That means 26 model
            // parameters, including the unnamed String at position 23 and primitive long and
            // boolean where the properties are non-null, followed by the int mask and the marker
            // type.
            @Suppress("UNCHECKED_CAST")
            val _constructorCall: Constructor<TransactionHistoryModel> =
                this.constructorRef ?:
                    TransactionHistoryModel::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java, Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, MethodInfoModel::class.java,
                        PayoutRequestModel::class.java, MethodBillingDetailModel::class.java,
                        MethodBillingDetailModel::class.java, BillDetailHistoryModel::class.java,
                        Double::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
                        Long::class.javaObjectType, String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType,
                        TeviBonusListModel::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The constructor is cached only after a successful lookup, so a failed
                        // lookup is retried on the next partial object.
                        this.constructorRef = it
                    }
            // Arguments follow the constructor's parameter order. Position 23 receives null
            // because no JSON name feeds it and its mask bit stays set, so its default applies.
            // _mask0 fills the int slot, and the final null fills the marker slot.
            return _constructorCall.newInstance(
                id,
                description,
                requestNumber,
                amount,
                amountCurrency,
                netAmount,
                netAmountCurrency,
                fee,
                feeCurrency,
                type,
                eventId,
                eventCode,
                status,
                payoutMethod,
                payoutRequest,
                billingDetail,
                payoutDetail,
                billDetail,
                exchangeRate,
                createdAt,
                expectedReleaseAt,
                releasedAt,
                mcnId,
                null,
                isStar,
                bonusModel,
                _mask0,
                null
            )
        }
    }

    /**
     * Writes the model as one JSON object with the same names and the same order as options.
     * Passing a null model throws immediately, so callers that need nullable output must wrap the
     * adapter with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: TransactionHistoryModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written through its own adapter, including the nullable ones. For a
        // null property, the writer's null-serialisation setting decides whether the name and null
        // value appear in the output.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("request_number")
        nullableStringAdapter.toJson(writer, value_.requestNumber)
        writer.name("amount")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("amount_currency")
        stringAdapter.toJson(writer, value_.amountCurrency)
        writer.name("net_amount")
        stringAdapter.toJson(writer, value_.netAmount)
        writer.name("net_amount_currency")
        stringAdapter.toJson(writer, value_.netAmountCurrency)
        writer.name("fee")
        stringAdapter.toJson(writer, value_.fee)
        writer.name("fee_currency")
        stringAdapter.toJson(writer, value_.feeCurrency)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("event_id")
        longAdapter.toJson(writer, value_.eventId)
        writer.name("event_code")
        nullableStringAdapter.toJson(writer, value_.eventCode)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("payout_method")
        methodInfoModelAdapter.toJson(writer, value_.payoutMethod)
        writer.name("payout_request")
        payoutRequestModelAdapter.toJson(writer, value_.payoutRequest)
        writer.name("billing_detail")
        methodBillingDetailModelAdapter.toJson(writer, value_.billingDetail)
        writer.name("payout_detail")
        methodBillingDetailModelAdapter.toJson(writer, value_.payoutDetail)
        writer.name("bill_detail")
        billDetailHistoryModelAdapter.toJson(writer, value_.billDetail)
        // exchange_rate is written through the boxed Double adapter, so a null rate is written as
        // null rather than failing.
        writer.name("exchange_rate")
        doubleAdapter.toJson(writer, value_.exchangeRate)
        writer.name("created_at")
        longAdapter.toJson(writer, value_.createdAt)
        writer.name("expected_release_at")
        nullableLongAdapter.toJson(writer, value_.expectedReleaseAt)
        writer.name("released_at")
        nullableLongAdapter.toJson(writer, value_.releasedAt)
        writer.name("mcn_id")
        nullableStringAdapter.toJson(writer, value_.mcnId)
        writer.name("isStar")
        booleanAdapter.toJson(writer, value_.isStar)
        writer.name("bonusModel")
        teviBonusListModelAdapter.toJson(writer, value_.bonusModel)
        // endObject closes the object opened by beginObject at the start of toJson, so it must
        // stay after the last property.
        writer.endObject()
    }
}
