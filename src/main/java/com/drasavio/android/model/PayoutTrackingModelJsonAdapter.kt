/*
 * Converts PayoutTrackingModel to and from a JSON object with 22 recognized keys: amounts and
 * currencies as strings, identifiers, status, nested payout method, request and billing models, an
 * exchange rate, a timestamp and a star flag. Nested objects go to the Moshi adapters for their
 * own types, and properties of the same Java type share one adapter. fromJson fills local
 * variables and records each key it sees as a cleared bit in mask0. It then calls the constructor
 * directly when every key appeared, or passes the mask to a cached reflected defaults constructor.
 * toJson writes the same keys in the same order.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

class PayoutTrackingModelJsonAdapter(moshi: Moshi) : JsonAdapter<PayoutTrackingModel>() {
  /**
   * Each name's position here is the index selectName returns and the when branch that handles it.
   * Inserting or reordering a name means moving the matching branch, its mask bit and its place in
   * toJson.
   */
  private val options: Options = Options.of("id", "description", "request_number",
      "amount", "amount_currency", "net_amount", "net_amount_currency", "fee", "fee_currency", "type",
      "event_id", "event_code", "status", "payout_method", "payout_request", "billing_detail",
      "payout_detail", "bill_detail", "exchange_rate", "created_at", "mcn_id", "isStar")
  /**
   * One String adapter serves all ten non-nullable string properties. The name passed here is used
   * in Moshi error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "requestNumber")
  /**
   * Shared by event_id and created_at. Both branches reject a null result from it.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "eventId")
  private val methodInfoModelAdapter: JsonAdapter<MethodInfoModel?> = moshi.adapter(MethodInfoModel::class.java, emptySet(), "payoutMethod")
  private val payoutRequestAdapter: JsonAdapter<PayoutRequestModel?> = moshi.adapter(PayoutRequestModel::class.java, emptySet(), "payoutRequest")
  /**
   * Also used for payout_detail, since billing_detail and payout_detail share the type
   * MethodBillingDetailModel.
   */
  private val methodBillingDetailAdapter: JsonAdapter<MethodBillingDetailModel?> = moshi.adapter(MethodBillingDetailModel::class.java, emptySet(), "billingDetail")
  private val billDetailAdapter: JsonAdapter<BillDetailModel?> = moshi.adapter(BillDetailModel::class.java, emptySet(), "billDetail")
  private val exchangeRateAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "exchangeRate")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isStar")

  @Volatile
  private var cachedConstructor: Constructor<PayoutTrackingModel>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PayoutTrackingModel").append(')')
  }

  /**
   * Keys outside the options table are skipped along with their values. A repeated key overwrites
   * the earlier value, since each branch only reassigns.
   */
  override fun fromJson(reader: JsonReader): PayoutTrackingModel {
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
    // These 0L and false starting values never reach the result when their key is absent, because
    // the bit for that property then stays set and the constructor substitutes its own default.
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
    var mcnId: String? = null
    var isStar: Boolean? = false
    // A cleared bit i means constructor property i was read from JSON, whatever value it held.
    // Properties 0 to 20 follow the option indices and isStar is bit 22. Bits 21 and 23 belong to
    // two further String constructor parameters with no JSON key, so they always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Non-nullable properties such as id turn an explicit JSON null into the exception from
          // Util.missingProperty, which names both the Kotlin property and the JSON key.
          id = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          description = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("description",
              "description", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // Nullable properties such as request_number store a JSON null and still clear their
          // bit, so null replaces the constructor default.
          requestNumber = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          amount = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("amount",
              "amount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          amountCurrency = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("amountCurrency",
              "amount_currency", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          netAmount = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("netAmount",
              "net_amount", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          netAmountCurrency = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("netAmountCurrency",
              "net_amount_currency", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          fee = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("fee", "fee", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          feeCurrency = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("feeCurrency",
              "fee_currency", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          type = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("type", "type",
              reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          eventId = this.longAdapter.fromJson(reader) ?: throw Util.missingProperty("eventId", "event_id",
              reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          eventCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          status = this.stringAdapter.fromJson(reader) ?: throw Util.missingProperty("status",
              "status", reader)
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          payoutMethod = this.methodInfoModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          payoutRequest = this.payoutRequestAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          billingDetail = this.methodBillingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          payoutDetail = this.methodBillingDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          billDetail = this.billDetailAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          exchangeRate = this.exchangeRateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> {
          createdAt = this.longAdapter.fromJson(reader) ?: throw Util.missingProperty("createdAt",
              "created_at", reader)
          mask0 = mask0 and 0xfff7ffff.toInt()
        }
        20 -> {
          mcnId = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffefffff.toInt()
        }
        21 -> {
          // isStar is option index 21 but clears bit 22, matching its constructor position after
          // the first extra String parameter.
          isStar = this.booleanAdapter.fromJson(reader) ?: throw Util.missingProperty("isStar",
              "isStar", reader)
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        -1 -> {
          // Unknown keys are consumed whole, nested objects included, so reading resumes at the
          // next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffa00000 has bits 0 through 20 and bit 22 cleared, which happens only when all 22 keys
    // were read. The named call then leaves the two unmapped parameters at their defaults. The !!
    // casts hold because every non-nullable branch throws instead of storing null.
    if (mask0 == 0xffa00000.toInt()) {
      return PayoutTrackingModel(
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
        mcnId = mcnId,
        isStar = isStar!!
      )
    } else {
      // Absent properties are filled in by the synthetic defaults constructor
      val localConstructor: Constructor<PayoutTrackingModel>? = this.cachedConstructor
      // The parameter list mirrors the Kotlin defaults constructor: the 24 properties in
      // declaration order, using Long.TYPE, Boolean.TYPE and Integer.TYPE for primitives, then the
      // int mask and the marker. Any change to the data class properties must be matched here and
      // in newInstance. Example: an object missing only created_at ends with bit 19 also set,
      // giving mask0 0xffa80000, so this path runs and createdAt takes its default.
      val constructor: Constructor<PayoutTrackingModel> =
        localConstructor ?: PayoutTrackingModel::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
            java.lang.Long.TYPE, String::class.java, String::class.java, MethodInfoModel::class.java,
            PayoutRequestModel::class.java, MethodBillingDetailModel::class.java, MethodBillingDetailModel::class.java,
            BillDetailModel::class.java, java.lang.Double::class.java, java.lang.Long.TYPE, String::class.java,
            String::class.java, java.lang.Boolean.TYPE, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.cachedConstructor = it }
      // The nulls at positions 21 and 23 fill the unmapped String parameters, whose set mask bits
      // make the constructor substitute defaults. The final null is the marker argument.
      return constructor.newInstance(id, description, requestNumber, amount, amountCurrency,
          netAmount, netAmountCurrency, fee, feeCurrency, type, eventId, eventCode, status,
          payoutMethod, payoutRequest, billingDetail, payoutDetail, billDetail, exchangeRate,
          createdAt, mcnId, null, isStar, null, mask0, null)
    }
  }

  /**
   * Writes all 22 keys in options order and does not write the two unmapped constructor
   * properties. Nullable and nested values go through their adapters, so a null becomes a JSON
   * null, subject to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: PayoutTrackingModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.stringAdapter.toJson(writer, value_.id)
    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)
    writer.name("request_number")
    this.nullableStringAdapter.toJson(writer, value_.requestNumber)
    writer.name("amount")
    this.stringAdapter.toJson(writer, value_.amount)
    writer.name("amount_currency")
    this.stringAdapter.toJson(writer, value_.amountCurrency)
    writer.name("net_amount")
    this.stringAdapter.toJson(writer, value_.netAmount)
    writer.name("net_amount_currency")
    this.stringAdapter.toJson(writer, value_.netAmountCurrency)
    writer.name("fee")
    this.stringAdapter.toJson(writer, value_.fee)
    writer.name("fee_currency")
    this.stringAdapter.toJson(writer, value_.feeCurrency)
    writer.name("type")
    this.stringAdapter.toJson(writer, value_.type)
    writer.name("event_id")
    this.longAdapter.toJson(writer, value_.eventId)
    writer.name("event_code")
    this.nullableStringAdapter.toJson(writer, value_.eventCode)
    writer.name("status")
    this.stringAdapter.toJson(writer, value_.status)
    writer.name("payout_method")
    this.methodInfoModelAdapter.toJson(writer, value_.payoutMethod)
    writer.name("payout_request")
    this.payoutRequestAdapter.toJson(writer, value_.payoutRequest)
    writer.name("billing_detail")
    this.methodBillingDetailAdapter.toJson(writer, value_.billingDetail)
    writer.name("payout_detail")
    this.methodBillingDetailAdapter.toJson(writer, value_.payoutDetail)
    writer.name("bill_detail")
    this.billDetailAdapter.toJson(writer, value_.billDetail)
    writer.name("exchange_rate")
    this.exchangeRateAdapter.toJson(writer, value_.exchangeRate)
    writer.name("created_at")
    this.longAdapter.toJson(writer, value_.createdAt)
    writer.name("mcn_id")
    this.nullableStringAdapter.toJson(writer, value_.mcnId)
    writer.name("isStar")
    this.booleanAdapter.toJson(writer, value_.isStar)
    writer.endObject()
  }
}
