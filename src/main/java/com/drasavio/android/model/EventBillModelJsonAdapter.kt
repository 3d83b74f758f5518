/*
 * Converts EventBillModel to and from a JSON object, using adapters from Moshi for strings,
 * numbers, a boolean and the nested payout and billing models. fromJson reads the members in any
 * order and throws a JsonDataException on JSON null for the non-null members. It records each
 * member it reads by clearing a bit in an Int mask. When every listed member was present it calls
 * the constructor directly. Otherwise it calls Kotlin's default-arguments constructor through a
 * cached reflective Constructor, so the model's defaults fill absent members. toJson writes all
 * members in a fixed order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import kotlin.jvm.internal.DefaultConstructorMarker
import strings.StringUtils
import java.lang.reflect.Constructor

class EventBillModelJsonAdapter(moshi: Moshi) : JsonAdapter<EventBillModel>() {
    @Volatile private var cachedConstructor: Constructor<EventBillModel>? = null
    /**
     * Twenty-four names, whose positions select the branches below. isStar is matched exactly as
     * spelled here and has no snake_case form.
     */
    val options: JsonReader.Options = JsonReader.Options.of("id", "description", "request_number", "amount", "amount_currency", "net_amount", "net_amount_currency", "fee", "fee_currency", "type", "event_id", "event_code", "status", "payout_method", "payout_request", "billing_detail", "payout_detail", "bill_detail", "exchange_rate", "created_at", "expected_release_at", "released_at", "mcn_id", "isStar")
    /**
     * Serves every required text member; a null result from it is turned into an exception in the
     * branches below.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "id")
    /**
     * Shared by request_number, event_code and mcn_id, which keep null as a value.
     */
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet<Annotation>(), "requestNumber")
    /**
     * Uses the primitive long class and is shared by event_id and created_at; a null result for
     * either throws below.
     */
    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet<Annotation>(), "eventId")
    val methodInfoModelAdapter: JsonAdapter<MethodInfoModel?> = moshi.adapter(MethodInfoModel::class.java, emptySet<Annotation>(), "payoutMethod")
    val payoutRequestModelAdapter: JsonAdapter<PayoutRequestModel?> = moshi.adapter(PayoutRequestModel::class.java, emptySet<Annotation>(), "payoutRequest")
    /**
     * Shared by billing_detail and payout_detail, which have the same model type.
     */
    val methodBillingDetailModelAdapter: JsonAdapter<MethodBillingDetailModel?> = moshi.adapter(MethodBillingDetailModel::class.java, emptySet<Annotation>(), "billingDetail")
    val billDetailModelAdapter: JsonAdapter<BillDetailModel?> = moshi.adapter(BillDetailModel::class.java, emptySet<Annotation>(), "billDetail")
    /**
     * Typed nullable, so exchange_rate may hold null.
     */
    val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet<Annotation>(), "exchangeRate")
    /**
     * Shared by expected_release_at and released_at; null is kept for both.
     */
    val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet<Annotation>(), "expectedReleaseAt")
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet<Annotation>(), "isStar")

    override fun fromJson(reader: JsonReader): EventBillModel {
        return reader.run {
        beginObject()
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
            // eventId, createdAt and isStar start with non-null placeholders because the
            // reflective call unwraps them with !! for primitive parameters. When such a member is
            // absent its bit stays set, and the constructor uses the model default instead of the
            // placeholder.
            var eventId: Long? = 0L
            var eventCode: String? = null
            var status: String? = null
            var payoutMethod: MethodInfoModel? = null
            var payoutRequest: PayoutRequestModel? = null
            var billingDetail: MethodBillingDetailModel? = null
            var payoutDetail: MethodBillingDetailModel? = null
            var billDetail: BillDetailModel? = null
            var exchangeRate: Double? = null
            var createdAt: Long? = 0L
            var expectedReleaseAt: Long? = null
            var releasedAt: Long? = null
            var mcnId: String? = null
            var isStar: Boolean? = false
            // All bits start set, and each branch clears one bit for its member. Members 0 to 22
            // clear bits 0 to 22, but isStar clears bit 24. Bit 23 belongs to a constructor
            // parameter this adapter never reads, so it stays set.
            var mask0 = -1
            while (hasNext()) {
                when (selectName(options)) {
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        // Skips the name and its whole value, including nested objects or arrays,
                        // so unlisted members are ignored.
                        skipValue()
                    }
                    0 -> {
                        id = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("id", "id", this)
                        mask0 = mask0 and 1.inv()
                    }
                    1 -> {
                        description = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("description", "description", this)
                        mask0 = mask0 and 2.inv()
                    }
                    2 -> {
                        // request_number accepts null and still clears its bit, so an explicit
                        // null replaces the constructor default.
                        requestNumber = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 4.inv()
                    }
                    3 -> {
                        amount = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("amount", "amount", this)
                        mask0 = mask0 and 8.inv()
                    }
                    4 -> {
                        amountCurrency = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("amountCurrency", "amount_currency", this)
                        mask0 = mask0 and 16.inv()
                    }
                    5 -> {
                        netAmount = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("netAmount", "net_amount", this)
                        mask0 = mask0 and 32.inv()
                    }
                    6 -> {
                        netAmountCurrency = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("netAmountCurrency", "net_amount_currency", this)
                        mask0 = mask0 and 64.inv()
                    }
                    7 -> {
                        fee = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("fee", "fee", this)
                        mask0 = mask0 and 128.inv()
                    }
                    8 -> {
                        feeCurrency = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("feeCurrency", "fee_currency", this)
                        mask0 = mask0 and 256.inv()
                    }
                    9 -> {
                        type = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("type", "type", this)
                        mask0 = mask0 and 512.inv()
                    }
                    10 -> {
                        eventId = longAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("eventId", "event_id", this)
                        mask0 = mask0 and 1024.inv()
                    }
                    11 -> {
                        eventCode = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and 2048.inv()
                    }
                    12 -> {
                        status = stringAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("status", "status", this)
                        mask0 = mask0 and 4096.inv()
                    }
                    13 -> {
                        payoutMethod = methodInfoModelAdapter.fromJson(this)
                        mask0 = mask0 and 8192.inv()
                    }
                    14 -> {
                        payoutRequest = payoutRequestModelAdapter.fromJson(this)
                        mask0 = mask0 and 16384.inv()
                    }
                    15 -> {
                        billingDetail = methodBillingDetailModelAdapter.fromJson(this)
                        // From here on the cleared bit is written as a negative literal. -32769
                        // equals 32768.inv(), which clears bit 15, and each later branch doubles
                        // the bit, up to -4194305 for bit 22.
                        mask0 = mask0 and -32769
                    }
                    16 -> {
                        payoutDetail = methodBillingDetailModelAdapter.fromJson(this)
                        mask0 = mask0 and -65537
                    }
                    17 -> {
                        billDetail = billDetailModelAdapter.fromJson(this)
                        mask0 = mask0 and -131073
                    }
                    18 -> {
                        exchangeRate = doubleAdapter.fromJson(this)
                        mask0 = mask0 and -262145
                    }
                    19 -> {
                        createdAt = longAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("createdAt", "created_at", this)
                        mask0 = mask0 and -524289
                    }
                    20 -> {
                        expectedReleaseAt = nullableLongAdapter.fromJson(this)
                        mask0 = mask0 and -1048577
                    }
                    21 -> {
                        releasedAt = nullableLongAdapter.fromJson(this)
                        mask0 = mask0 and -2097153
                    }
                    22 -> {
                        mcnId = nullableStringAdapter.fromJson(this)
                        mask0 = mask0 and -4194305
                    }
                    23 -> {
                        isStar = booleanAdapter.fromJson(this)
                                ?: throw Util.unexpectedNull("isStar", "isStar", this)
                        // -16777217 is 16777216.inv(), so this clears bit 24 and leaves bit 23
                        // untouched.
                        mask0 = mask0 and -16777217
                    }
                }
            }
            endObject()
            // With all 24 members read, bits 0 to 22 and bit 24 are cleared, while bit 23 and
            // every bit from 25 up stay set: -1 - (2^23 - 1) - 2^24 = -25165824. A missing member
            // leaves one more bit set. For example, a body without mcn_id gives -25165824 + 2^22 =
            // -20971520, which takes the reflective path.
            if (mask0 == -25165824) {
                // All parameters with defaults are set, invoke the constructor directly
                EventBillModel(
                    id = id!!,
                    description = description!!,
                    requestNumber = requestNumber,
                    amount = amount!!,
                    amountCurrency = amountCurrency!!,
                    netAmount = netAmount!!,
                    netAmountCurrency = netAmountCurrency!!,
                    fee = fee!!,
                    feeCurrency = feeCurrency!!,
                    type = type!!,
                    eventId = eventId!!,
                    eventCode = eventCode,
                    status = status!!,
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
                    isStar = isStar!!
                )
            } else {
                // The types are the 24 JSON members plus one extra String at position 23, then the
                // Int mask and DefaultConstructorMarker. If the model's constructor changes,
                // getDeclaredConstructor throws NoSuchMethodException until this list matches it
                // again.
                val localConstructor = cachedConstructor ?: run {
                    (EventBillModel::class.java).getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        MethodInfoModel::class.java,
                        PayoutRequestModel::class.java,
                        MethodBillingDetailModel::class.java,
                        MethodBillingDetailModel::class.java,
                        BillDetailModel::class.java,
                        Double::class.javaObjectType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaObjectType,
                        Long::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaPrimitiveType,
                        Integer.TYPE,
                        DefaultConstructorMarker::class.java
                    ).also { cachedConstructor = it }
                }
                // Arguments follow the same order. The extra String at position 23 gets null and,
                // since bit 23 is never cleared, takes its default. The last null fills the
                // marker.
                localConstructor.newInstance(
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
                    eventId!!,
                    eventCode,
                    status,
                    payoutMethod,
                    payoutRequest,
                    billingDetail,
                    payoutDetail,
                    billDetail,
                    exchangeRate,
                    createdAt!!,
                    expectedReleaseAt,
                    releasedAt,
                    mcnId,
                    null,
                    isStar!!,
                    mask0,
                    null
                )
            }
        }
    }

    /**
     * Writes every member in options order, so members that were absent on read are written with
     * whatever values the model holds.
     */
    override fun toJson(writer: JsonWriter, value_: EventBillModel?) {
        writer.run {
            if (value_ == null) {
                // A null model is rejected; callers that must write null wrap this adapter with
                // nullSafe().
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            beginObject()
            name("id")
            stringAdapter.toJson(this, value_.id)
            name("description")
            stringAdapter.toJson(this, value_.description)
            name("request_number")
            nullableStringAdapter.toJson(this, value_.requestNumber)
            name("amount")
            stringAdapter.toJson(this, value_.amount)
            name("amount_currency")
            stringAdapter.toJson(this, value_.amountCurrency)
            name("net_amount")
            stringAdapter.toJson(this, value_.netAmount)
            name("net_amount_currency")
            stringAdapter.toJson(this, value_.netAmountCurrency)
            name("fee")
            stringAdapter.toJson(this, value_.fee)
            name("fee_currency")
            stringAdapter.toJson(this, value_.feeCurrency)
            name("type")
            stringAdapter.toJson(this, value_.type)
            name("event_id")
            longAdapter.toJson(this, value_.eventId)
            name("event_code")
            nullableStringAdapter.toJson(this, value_.eventCode)
            name("status")
            stringAdapter.toJson(this, value_.status)
            name("payout_method")
            methodInfoModelAdapter.toJson(this, value_.payoutMethod)
            name("payout_request")
            payoutRequestModelAdapter.toJson(this, value_.payoutRequest)
            name("billing_detail")
            methodBillingDetailModelAdapter.toJson(this, value_.billingDetail)
            name("payout_detail")
            methodBillingDetailModelAdapter.toJson(this, value_.payoutDetail)
            name("bill_detail")
            billDetailModelAdapter.toJson(this, value_.billDetail)
            name("exchange_rate")
            doubleAdapter.toJson(this, value_.exchangeRate)
            name("created_at")
            longAdapter.toJson(this, value_.createdAt)
            name("expected_release_at")
            nullableLongAdapter.toJson(this, value_.expectedReleaseAt)
            name("released_at")
            nullableLongAdapter.toJson(this, value_.releasedAt)
            name("mcn_id")
            nullableStringAdapter.toJson(this, value_.mcnId)
            name("isStar")
            booleanAdapter.toJson(this, value_.isStar)
            endObject()
        }
    }

    override fun toString(): String = StringUtils.build(36, "GeneratedJsonAdapter(EventBillModel)")

}
