/*
 * Converts SubMemberNewModel to and from a JSON object, mapping each snake_case key to its
 * constructor field through Moshi adapters built once from the supplied Moshi instance. fromJson
 * gathers values into local nullables while scanning keys and builds the model only after the
 * object closes. toJson writes all twelve keys in a fixed order and hands null fields to the field
 * adapters.
 */
package com.drasavio.android.model

import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SubMemberNewModelJsonAdapter(moshi: Moshi) : JsonAdapter<SubMemberNewModel>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * numbered branches in fromJson; keys not listed give -1.
   */
  private val options: Options = Options.of(
      "id",
      "start_date",
      "end_date",
      "status",
      "package_price",
      "package_price_currency",
      "package",
      "user",
      "channel",
      "auto_renew",
      "canceled_at",
      "payment_method"
  )

  /**
   * One String adapter serves id, status, both price fields and payment_method; the trailing
   * argument only labels it with the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Long class matches the nullable Long? fields; start_date, end_date and canceled_at
   * all share this adapter.
   */
  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startDate")

  private val subscriptionPackageAdapter: JsonAdapter<SubscriptionPackage?> =
      moshi.adapter(SubscriptionPackage::class.java, emptySet(), "packageSub")

  private val subscriptionUserAdapter: JsonAdapter<SubscriptionUser?> =
      moshi.adapter(SubscriptionUser::class.java, emptySet(), "user")

  private val subscriptionChannelAdapter: JsonAdapter<SubscriptionChannel?> =
      moshi.adapter(SubscriptionChannel::class.java, emptySet(), "channel")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "autoRenew")

  override fun fromJson(reader: JsonReader): SubMemberNewModel {
    reader.beginObject()

    var id: String? = null
    var startDate: Long? = null
    var endDate: Long? = null
    var status: String? = null
    var packagePrice: String? = null
    var packagePriceCurrency: String? = null
    var packageSub: SubscriptionPackage? = null
    var user: SubscriptionUser? = null
    var channel: SubscriptionChannel? = null
    var autoRenew: Boolean? = null
    var canceledAt: Long? = null
    var paymentMethod: String? = null
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, and a missing key leaves its field null, so
      // no key is required.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> startDate = longAdapter.fromJson(reader)
        2 -> endDate = longAdapter.fromJson(reader)
        3 -> status = stringAdapter.fromJson(reader)
        4 -> packagePrice = stringAdapter.fromJson(reader)
        5 -> packagePriceCurrency = stringAdapter.fromJson(reader)
        6 -> packageSub = subscriptionPackageAdapter.fromJson(reader)
        7 -> user = subscriptionUserAdapter.fromJson(reader)
        8 -> channel = subscriptionChannelAdapter.fromJson(reader)
        9 -> autoRenew = booleanAdapter.fromJson(reader)
        10 -> canceledAt = longAdapter.fromJson(reader)
        11 -> paymentMethod = stringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Closing the object before returning leaves the reader positioned after it, so an enclosing
    // reader can continue.
    reader.endObject()
    return SubMemberNewModel(
      id = id,
      startDate = startDate,
      endDate = endDate,
      status = status,
      packagePrice = packagePrice,
      packagePriceCurrency = packagePriceCurrency,
      packageSub = packageSub,
      user = user,
      channel = channel,
      autoRenew = autoRenew,
      canceledAt = canceledAt,
      paymentMethod = paymentMethod,
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubMemberNewModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys are written in the same order as the options list, but fromJson matches by name, so
    // it does not depend on this order.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("start_date")
    longAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    longAdapter.toJson(writer, value_.endDate)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("package_price")
    stringAdapter.toJson(writer, value_.packagePrice)
    writer.name("package_price_currency")
    stringAdapter.toJson(writer, value_.packagePriceCurrency)
    writer.name("package")
    subscriptionPackageAdapter.toJson(writer, value_.packageSub)
    writer.name("user")
    subscriptionUserAdapter.toJson(writer, value_.user)
    writer.name("channel")
    subscriptionChannelAdapter.toJson(writer, value_.channel)
    writer.name("auto_renew")
    booleanAdapter.toJson(writer, value_.autoRenew)
    writer.name("canceled_at")
    longAdapter.toJson(writer, value_.canceledAt)
    writer.name("payment_method")
    stringAdapter.toJson(writer, value_.paymentMethod)
    writer.endObject()
  }

  /**
   * The capacity of 39 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 17
   * for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SubMemberNewModel").append(')')
  }
}
