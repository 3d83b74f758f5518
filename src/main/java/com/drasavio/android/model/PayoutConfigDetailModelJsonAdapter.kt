/*
 * Converts PayoutConfigDetailModel to and from JSON with seven keys. In fromJson, each recognised
 * key is decoded by its adapter and clears one bit of mask0. id, payout_method, payout_detail and
 * created_at must not be JSON null, while the three contact strings may be. If all seven keys were
 * seen, the constructor is called directly; otherwise a cached reflective constructor receives the
 * mask and fills defaults for the keys that were missing. toJson writes every property in option
 * order and rejects a null model.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import strings.StringUtils
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PayoutConfigDetailModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PayoutConfigDetailModel>() {
  private val options: Options = Options.of("id",
      "payout_method", "payout_detail", "created_at", "contact_email", "contact_name",
      "daily_limit_remainder")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "id")

  private val payoutMethodInfoAdapter: JsonAdapter<MethodInfoModel> =
      moshi.adapter(MethodInfoModel::class.java, setOf(), "payoutMethodInfo")

  private val payoutDetailAdapter: JsonAdapter<MethodBillingDetailModel> =
      moshi.adapter(MethodBillingDetailModel::class.java, setOf(), "payoutDetail")

  private val createdAtAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, setOf(), "createdAt")

  /**
   * One String adapter serves the three nullable contact strings, while idAdapter is kept for id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "contactEmail")

  @Volatile
  private var constructor: Constructor<PayoutConfigDetailModel>? = null

  override fun fromJson(reader: JsonReader): PayoutConfigDetailModel {
    // createdAt starts at 0L, but the defaults path ignores this value unless bit 0x8 is cleared,
    // so an absent created_at still gets the class default.
    var createdAt: Long? = 0L
    reader.beginObject()

    // For example, if only id and created_at are present, the mask is -1 with 0x1 and 0x8 cleared,
    // which is 0xfffffff6, so the other five properties take their constructor defaults.
    var mask0 = -1
    var id: String? = null
    var payoutMethodInfo: MethodInfoModel? = null
    var payoutDetail: MethodBillingDetailModel? = null
    var contactEmail: String? = null
    var contactName: String? = null
    var dailyLimitRemainder: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for id, payout_method, payout_detail or created_at throws. An
          // absent key for any of them falls back to the default instead.
          id = idAdapter.fromJson(reader) ?: throw Util.missingProperty("id", "id", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          payoutMethodInfo = payoutMethodInfoAdapter.fromJson(reader)
              ?: throw Util.missingProperty("payoutMethodInfo", "payout_method", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          payoutDetail = payoutDetailAdapter.fromJson(reader)
              ?: throw Util.missingProperty("payoutDetail", "payout_detail", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          createdAt = createdAtAdapter.fromJson(reader)
              ?: throw Util.missingProperty("createdAt", "created_at", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          contactEmail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          contactName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          dailyLimitRemainder = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()

    // All seven properties present: call the constructor directly, else let the defaults constructor fill the rest
    return if (mask0 == 0xffffff80.toInt()) {
      // The !! cannot fail here, because each of these four bits is cleared only after a non-null
      // value has been assigned.
      PayoutConfigDetailModel(id!!, payoutMethodInfo!!, payoutDetail!!, createdAt!!, contactEmail
          , contactName, dailyLimitRemainder)
    } else {
      // The cached constructor takes the seven values, then the mask, then a null marker slot.
      // Each set mask bit tells it to replace that parameter with its default.
      val localConstructor: Constructor<PayoutConfigDetailModel>? = this.constructor
      if (localConstructor == null) {
        val localConstructor2 = PayoutConfigDetailModel::class.java.getDeclaredConstructor(String::class.java,
            MethodInfoModel::class.java, MethodBillingDetailModel::class.java,
            Long::class.java, String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructor = localConstructor2
        localConstructor2
      } else {
        localConstructor
      }.newInstance(id, payoutMethodInfo, payoutDetail, createdAt, contactEmail, contactName,
          dailyLimitRemainder, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PayoutConfigDetailModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in the same order as options.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)

    writer.name("payout_method")
    payoutMethodInfoAdapter.toJson(writer, value_.payoutMethodInfo)

    writer.name("payout_detail")
    payoutDetailAdapter.toJson(writer, value_.payoutDetail)

    writer.name("created_at")
    createdAtAdapter.toJson(writer, value_.createdAt)

    writer.name("contact_email")
    stringAdapter.toJson(writer, value_.contactEmail)

    writer.name("contact_name")
    stringAdapter.toJson(writer, value_.contactName)

    writer.name("daily_limit_remainder")
    stringAdapter.toJson(writer, value_.dailyLimitRemainder)
    writer.endObject()
  }

  override fun toString(): String = StringUtils.build(45, "GeneratedJsonAdapter(PayoutConfigDetailModel)")
}
